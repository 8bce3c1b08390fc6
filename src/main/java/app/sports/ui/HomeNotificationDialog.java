package app.sports.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.ui.binding.HomeNotiDialogBinding;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.firebase.database.FirebaseDatabase;

/**
 * Lets the user store a text under a chosen key; progress and the result are shown in the dialog.
 */
public class HomeNotificationDialog extends DialogFragment {
    public HomeNotiDialogBinding binding;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = HomeNotiDialogBinding.inflate(getActivity().getLayoutInflater());
        Dialog dialog = new AlertDialog.Builder(getActivity())
                .setView(binding.getRoot())
                .create();
        // Clears the window's own background so only the inflated layout's background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Both buttons send the same text field and differ only in the key, "home_notify" or
        // "moving_text".
        binding.homeNotiDialogBtnSend.setOnClickListener(view -> {
            FirebaseDatabase.getInstance().goOnline();
            // Shown before sending. Both outcomes in send_message hide it again.
            binding.homeNotiDialogProgress.setVisibility(View.VISIBLE);
            send_message("home_notify");
        });
        binding.homeNotiDialogBtnSendMovingText.setOnClickListener(view -> {
            FirebaseDatabase.getInstance().goOnline();
            binding.homeNotiDialogProgress.setVisibility(View.VISIBLE);
            send_message("moving_text");
        });
        return dialog;
    }

    // Stores the entered text under the given key and reports the result
    private void send_message(String type) {
        // The text is read when the button is pressed, not when the dialog opens.
        FirebaseDatabase.getInstance().getReference().child("sportik").child(type).setValue(binding.homeNotiDialogTxt.getText().toString()).addOnCompleteListener(task -> {
            if (task.isComplete()) {
                binding.homeNotiDialogProgress.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "seccessfully", Toast.LENGTH_LONG).show();
            } else {
                binding.homeNotiDialogProgress.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "failed", Toast.LENGTH_LONG).show();
            }
        });
    }
}
