/*
 * Handles a database snapshot by reading the string under "home_notify". When that string is
 * present, is not the literal "empty" and differs from the value given to the constructor, it is
 * shown in the activity's dialog and saved to preferences under the same key. The database is
 * taken offline after both a successful read and a cancellation.
 */
package app.injection;

import com.example.sportik_kora.view.activitys.home;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

 public class HomeNotificationListener implements ValueEventListener {

    public final String mNotificaton;
    public final home activity;

    public HomeNotificationListener(home activity,String notificaton) {
        this.activity = activity;
        this.mNotificaton = notificaton;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {

       String value = snapshot
               .child("home_notify").getValue(String.class);

       // Example: built with "A", a snapshot holding "B" shows and saves "B", and a snapshot
       // holding "A" or "empty" does nothing. mNotificaton must not be null.
       if(value != null && !mNotificaton.equals(value)&&!value.equals("empty"))
       {

           activity.show_notification_dialog(value);

           /********** write the value into sharedPreferences ***********/
           activity.sharedPreferences
                   .edit()
                   .putString("home_notify",value)
                   .apply();

       }

       FirebaseDatabase.getInstance().goOffline();

    }

    @Override
    public void onCancelled(DatabaseError error) {
        FirebaseDatabase.getInstance().goOffline();
    }


}
