package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;
import org.junit.runner.notification.RunNotifier;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start here: the stand-ins of stubs/ (web server on 127.0.0.1:443 / :80, GreenMail on
 * :587), then the app under Robolectric, its host. It starts an activity (the launcher by default)
 * as Android would from an intent, runs the main looper for a while, starts each activity the app
 * asks for as the system would, and writes a PNG screenshot and the view tree of the activity in
 * front to target/run/. Arguments: [activity class or "-"] [extras "key=value,key=value" or "-"]
 * [seconds].
 */
public final class AppMain {
    public static void main(String[] args) throws Exception {
        // the sandbox loads its own copy of this class: the arguments go over as properties
        System.setProperty("app.activity", args.length > 0 ? args[0] : "-");
        System.setProperty("app.extras", args.length > 1 ? args[1] : "-");
        // Without a third argument the looper runs for 5 seconds.
        System.setProperty("app.seconds", args.length > 2 ? args[2] : "5");
        GreenMail mail = new GreenMail(new ServerSetup(587, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        mail.setUser("sender@mail.example", "sender@mail.example", "PASSWORD_PLACEHOLDER");
        mail.start();
        // A one-element array lets the anonymous listener hand the failure back to `main`.
        Failure[] failure = {null};
        RunNotifier notifier = new RunNotifier();
        notifier.addListener(new RunListener() {
            @Override public void testFailure(Failure f) { failure[0] = f; }
        });
        // Blocks until `Launch.launch` has finished inside the sandbox.
        new RobolectricTestRunner(Launch.class).run(notifier);
        mail.stop();
        if (failure[0] != null) {
            failure[0].getException().printStackTrace();
            System.exit(1);
        }
        System.exit(0);
    }

    /** Runs inside Robolectric's sandbox. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Launch {
        @Test
        public void launch() throws Exception {
            String cls = System.getProperty("app.activity");
            // "-" means the launcher, the splash screen.
            if (cls.equals("-")) cls = "com.example.sportik_kora.view.activitys.splash_screen";
            if (cls.endsWith(".myController")) {
                throw new IllegalArgumentException("the admin screen opens only behind the settings password");
            }
            String extras = System.getProperty("app.extras");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(cls));
            if (!extras.equals("-")) {
                // Each pair must hold an '=', and only the first '=' splits, so "a=x=y,b=true"
                // gives a String "x=y" under a and a Boolean true under b.
                for (String kv : extras.split(",")) {
                    String[] p = kv.split("=", 2);
                    if (p[1].equals("true") || p[1].equals("false")) intent.putExtra(p[0], Boolean.parseBoolean(p[1]));
                    else intent.putExtra(p[0], p[1]);
                }
            }
            long seconds = Long.parseLong(System.getProperty("app.seconds"));
            // started inside the sandbox, so that its TLS runs on the sandbox's providers (Conscrypt)
            StandInServer web = StandInServer.start(StandInRule.DIR.resolve("sites"), StandInRule.DIR.resolve("tls/standin.p12"), "changeit", 443, 80);
            // These run before the activity is built, so its `onCreate` already sees a validated
            // network, playable media and the start-up providers.
            Host.connectNetwork();
            Host.playMedia();
            Host.installProviders();
            // `setup()` takes the activity through create, start and resume, as a launch would.
            Activity front = Robolectric.buildActivity(Class.forName(cls).asSubclass(Activity.class), intent).setup().get();
            // the main looper's clock runs the given seconds, in step with the wall clock
            for (long ms = 0; ms < seconds * 1000; ms += 50) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
                // Each 50 ms step takes at most one started activity, so 5 seconds gives 100
                // chances to follow a start.
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                // Intents without a component, such as an implicit `ACTION_VIEW`, are passed over.
                if (next != null && next.getComponent() != null) {
                    System.out.println("start " + next.getComponent().getClassName());
                    // The old front activity is left as it is, and the new one becomes the one
                    // saved.
                    front = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                }
            }
            View root = front.getWindow().getDecorView();
            // a dialog in front is a window of its own, drawn centred over the activity
            Dialog dialog = ShadowDialog.getLatestDialog();
            View top = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
            File dir = new File("target/run");
            dir.mkdirs();
            try (PrintStream tree = new PrintStream(new File(dir, "views.txt"), "UTF-8")) {
                tree.println(front.getClass().getName());
                dump(root, "  ", tree);
                if (top != null) {
                    tree.println(dialog.getClass().getName());
                    dump(top, "  ", tree);
                }
            }
            // The bitmap has the decor view's pixel size, which at 360×640 dp and xhdpi's density
            // of 2 is 720×1280.
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            root.draw(canvas);
            if (top != null) {
                // A translucent black fill dims the activity under the dialog.
                canvas.drawColor(0x99000000);
                // Centres the dialog, so a 600-pixel-wide dialog on a 720-pixel screen is drawn 60
                // pixels from the left.
                canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
                top.draw(canvas);
            }
            try (FileOutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            web.close();
            // Prints the ticker text of every notification the app posted during the run.
            for (Notification n : shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications()) {
                System.out.println("notification: " + n.tickerText);
            }
            System.out.println("in front: " + front.getClass().getName() + "; target/run/screen.png, target/run/views.txt");
        }

        /**
         * Writes one line per view, for example `TextView #title "Hi" (gone)`, and indents the
         * children of a `ViewGroup` two more spaces per level.
         */
        static void dump(View v, String indent, PrintStream out) {
            String id = "";
            if (v.getId() != View.NO_ID) {
                try {
                    id = " #" + v.getResources().getResourceEntryName(v.getId());
                } catch (Resources.NotFoundException e) {
                    // An id with no resource entry name, such as one set in code, is printed in
                    // hex instead.
                    id = " #" + Integer.toHexString(v.getId());
                }
            }
            String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
            String vis = v.getVisibility() == View.VISIBLE ? "" : v.getVisibility() == View.GONE ? " (gone)" : " (invisible)";
            out.println(indent + v.getClass().getSimpleName() + id + text + vis);
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ", out);
            }
        }
    }
}
