package standin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the main looper (advancing its clock) while background work goes on, until cond holds. */
public final class Wait {
    private Wait() {}

    public static boolean until(BooleanSupplier cond, long timeoutMs) throws InterruptedException {
        long end = System.nanoTime() + timeoutMs * 1_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (cond.getAsBoolean()) return true;
            if (System.nanoTime() > end) return false;
            Thread.sleep(5);
        }
    }
}
