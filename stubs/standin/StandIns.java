/*
 * Starts the stand-in for the app's remote web sites (StandInServer) outside the tests: https on
 * 127.0.0.1:443 and http on :80, serving <stubs.dir>/sites with the key <stubs.dir>/tls/standin.p12
 * (system property "stubs.dir", default "stubs"), until the process is stopped.
 */
package standin;

import java.nio.file.Path;
import java.nio.file.Paths;

public class StandIns {

    public static void main(String[] args) throws Exception {
        Path stubs = Paths.get(System.getProperty("stubs.dir", "stubs"));
        StandInServer web = StandInServer.start(stubs.resolve("sites"), stubs.resolve("tls/standin.p12"), "changeit", 443, 80);
        Runtime.getRuntime().addShutdownHook(new Thread(web::close));
        System.out.println("stand-in web server on https://127.0.0.1:" + web.httpsPort() + " and http://127.0.0.1:" + web.httpPort());
        Thread.currentThread().join();
    }
}
