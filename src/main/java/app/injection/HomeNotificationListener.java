package app.injection;

import com.example.sportik_kora.view.activitys.home;

import d.e.c.n.c_2;
import d.e.c.n.d_2;
import d.e.c.n.j_2;
import d.e.c.n.u;
import d.e.c.n.y.y0.n.a;

 /**
  * Watches the "home_notify" value and shows a dialog only for a new notice.
  */
 public class HomeNotificationListener implements u {

    public final String mNotificaton;
    public final home activity;

    public HomeNotificationListener(home activity,String notificaton) {
        this.activity = activity;
        this.mNotificaton = notificaton;
    }

    @Override
    public void onDataChange(c_2 snapshot) {

       String value = a.b(snapshot
               .a("home_notify").a_4.o_2.getValue(), String.class);

       // A null value, a value equal to the stored one, or the literal "empty" shows nothing. A
       // shown value is then saved, so the same notice is not shown twice.
       if(value != null && !mNotificaton.equals(value)&&!value.equals("empty"))
       {

           activity.show_notification_dialog(value);

           /********** write the value into sharedPreferences ***********/
           activity.sharedPreferences
                   .edit()
                   .putString("home_notify",value)
                   .apply();

       }

       // Runs whether or not a dialog was shown, the same as in onCancelled.
       j_2.b().d();

    }

    @Override
    public void onCancelled(d_2 error) {
        j_2.b().d();
    }


}
