package app.sports.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
        // Each button sends its own text field under its own key: the notice as "home_notify", the
        // moving text as "moving_text".
        binding.homeNotiDialogBtnSend.setOnClickListener(view -> {
            FirebaseDatabase.getInstance().goOnline();
            // Shown before sending. Both outcomes in send_message hide it again.
            binding.homeNotiDialogProgress.setVisibility(View.VISIBLE);
            send_message("home_notify", binding.homeNotiDialogTxt);
        });
        binding.homeNotiDialogBtnSendMovingText.setOnClickListener(view -> {
            FirebaseDatabase.getInstance().goOnline();
            binding.homeNotiDialogProgress.setVisibility(View.VISIBLE);
            send_message("moving_text", binding.homeNotiDialogTxtMovingText);
        });
        return dialog;
    }

    // Stores the entered text under the given key and reports the result
    private void send_message(String type, EditText field) {
        // The text is read when the button is pressed, not when the dialog opens. The activity is
        // kept for the result toast, which may come after the dialog was dismissed.
        Activity activity = getActivity();
        FirebaseDatabase.getInstance().getReference().child("sportik").child(type).setValue(field.getText().toString()).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                binding.homeNotiDialogProgress.setVisibility(View.GONE);
                Toast.makeText(activity, "seccessfully", Toast.LENGTH_LONG).show();
            } else {
                binding.homeNotiDialogProgress.setVisibility(View.GONE);
                Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show();
            }
        });
    }
}
