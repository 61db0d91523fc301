package testsupport;

import android.content.Context;
import com.alibaba.android.arouter.utils.PackageUtils;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Robolectric's package has no versionName, on which ARouter's version check throws: every start is a new install. */
@Implements(PackageUtils.class)
public class ShadowPackageUtils {

    @Implementation
    protected static boolean isNewVersion(Context context) {
        return true;
    }

    @Implementation
    protected static void updateVersion(Context context) {}
}
