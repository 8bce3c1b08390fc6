package standin;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.rules.ExternalResource;

/**
 * Starts the stand-in web server of stubs/ (https 127.0.0.1:443, http :80) for each test, with the
 * Firebase stand-in read again from its seed. Before that it checks that the JVM resolves names
 * from stubs/hosts alone, so no lookup of a real host leaves the machine.
 */
public class StandInRule extends ExternalResource {
    public static final Path DIR = Paths.get(System.getProperty("stubs.dir", "stubs")).toAbsolutePath();
    private StandInServer server;

    @Override
    protected void before() throws Throwable {
        Field ns = InetAddress.class.getDeclaredField("nameService");
        ns.setAccessible(true);
        String impl = ns.get(null).getClass().getName();
        if (!impl.endsWith("HostsFileNameService")) {
            throw new AssertionError("start the JVM with -Djdk.net.hosts.file=stubs/hosts (name service " + impl + ")");
        }
        FirebaseDatabase.resetForTests();
        server = StandInServer.start(DIR.resolve("sites"), DIR.resolve("tls/standin.p12"), "changeit", 443, 80).quiet();
    }

    @Override
    protected void after() {
        if (server != null) server.close();
    }

    /** Requests so far, each "METHOD scheme://host/path STATUS ua=User-Agent". */
    public List<String> requests() {
        return server.requests();
    }

    /** The value under a database path, read through the Firebase stand-in as the app reads it. */
    public static DataSnapshot read(String path) throws InterruptedException {
        AtomicReference<DataSnapshot> seen = new AtomicReference<>();
        FirebaseDatabase.getInstance().getReference().child(path).addValueEventListener(new ValueEventListener() {
            @Override public void onDataChange(DataSnapshot s) { seen.set(s); }
            @Override public void onCancelled(DatabaseError e) { }
        });
        if (!Wait.until(() -> seen.get() != null, 5000)) throw new AssertionError("no value for " + path);
        return seen.get();
    }
}
