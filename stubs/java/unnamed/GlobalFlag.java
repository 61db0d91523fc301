// Stand-in for the indoor-positioning beacon SDK: debug switch (logs fed scans).
package unnamed;

public class GlobalFlag {
    public static boolean enabled;
}
