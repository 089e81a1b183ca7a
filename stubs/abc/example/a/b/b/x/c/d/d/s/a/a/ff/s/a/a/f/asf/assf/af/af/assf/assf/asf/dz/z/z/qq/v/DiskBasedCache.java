/** Stand-in for Volley (NewsFragment starts the queue through fields that the served Volley keeps private): answers kept as files in one folder, one per URL. */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class DiskBasedCache {
    private final File dir;

    public DiskBasedCache(File dir) {
        this.dir = dir;
    }

    private File file(String key) {
        return new File(dir, Integer.toHexString(key.hashCode()));
    }

    /** The stored answer, or null when there is none. */
    public synchronized String get(String key) {
        try {
            return new String(Files.readAllBytes(file(key).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized void put(String key, String body) {
        try {
            dir.mkdirs();
            Files.write(file(key).toPath(), body.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
