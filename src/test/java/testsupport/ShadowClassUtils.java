/*
 * Replaces ARouter's ClassUtils.getFileNameByPackageName under Robolectric. It returns the names
 * of the classes found directly in the given package on the test class path. Each class-path root
 * that holds the package's folder is read: folder roots by listing the folder, jar roots by
 * walking the jar's entries. Subpackages are not searched, and add keeps only .class files and
 * strips the suffix.
 */
package testsupport;

import android.content.Context;
import com.alibaba.android.arouter.utils.ClassUtils;
import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** ARouter lists its generated route tables from the APK's dex files, which Robolectric lacks: list them from the class path. */
@Implements(ClassUtils.class)
public class ShadowClassUtils {

    @Implementation
    protected static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> names = new HashSet<>();
        String dir = packageName.replace('.', '/');
        // getResources yields every class-path root that holds this folder, so the classes of one
        // package spread over several roots are all collected.
        Enumeration<URL> urls = ShadowClassUtils.class.getClassLoader().getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files;
                try {
                    files = new File(url.toURI()).listFiles();
                } catch (URISyntaxException e) {
                    throw new IOException(e);
                }
                if (files == null) continue;
                for (File f : files) add(names, packageName + "." + f.getName());
            } else if ("jar".equals(url.getProtocol())) {
                JarURLConnection conn = (JarURLConnection) url.openConnection();
                // Without caches the connection opens its own JarFile, so closing it below leaves
                // open any shared copy that the class loader uses.
                conn.setUseCaches(false);
                try (JarFile jar = conn.getJarFile()) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        // For dir "a/b", "a/b/C.class" passes, while "a/b/c/D.class" has a slash
                        // after index 4 and is skipped as a subpackage.
                        if (name.startsWith(dir + "/") && name.indexOf('/', dir.length() + 1) < 0) add(names, name.replace('/', '.'));
                    }
                }
            }
        }
        return names;
    }

    private static void add(Set<String> names, String fileName) {
        if (fileName.endsWith(".class")) names.add(fileName.substring(0, fileName.length() - ".class".length()));
    }
}
