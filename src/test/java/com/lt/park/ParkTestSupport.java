package com.lt.park;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.robolectric.Robolectric;
import testsupport.AppTest;

/** What the park tests share: the park tab in an activity, a look at the backend's data, typing and waiting. */
public abstract class ParkTestSupport extends AppTest {

    private static File pictures;

    @After
    public void forgetPictures() {
        System.clearProperty("picture.dir");
        if (pictures != null) {
            for (File f : pictures.listFiles()) f.delete();
            pictures.delete();
            pictures = null;
        }
    }

    /** The park tab as the main screen shows it. */
    static View parkTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment park = (Fragment) ARouter.getInstance().build("/park/park/fragment").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, park).commitNow();
        return park.requireView();
    }

    /** Waits while letting the app's animations and delayed posts run (pull-to-refresh starts after a delay). */
    static void until(String what, BooleanSupplier condition) {
        waitUntil(what, () -> {
            idleFor(200);
            return condition.getAsBoolean();
        });
    }

    /** The rows of a list, as the texts each one shows. */
    static int rowShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) return i;
        return -1;
    }

    /** The view with this id that a person sees (the park tab keeps its hidden page in the tree). */
    @SuppressWarnings("unchecked")
    static <T extends View> T shown(View root, int id) {
        if (root.getId() == id && root.isShown()) return (T) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = shown(g.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    /** GET on the backend as the logged-in user: the reply's data. */
    static JsonElement api(String path) {
        return api("GET", path, null);
    }

    /** A call on the backend as the logged-in user, with a JSON body or none: the reply's data. */
    static JsonElement api(String method, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", app.user.session.UserSessionManager.INSTANCE.getToken());
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (Reader r = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject().get("data");
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The logged-in owner's space with this number, as the backend keeps it, or null. */
    static JsonObject space(String number) {
        for (JsonElement e : api("parking-space").getAsJsonArray())
            if (number.equals(e.getAsJsonObject().get("number").getAsString())) return e.getAsJsonObject();
        return null;
    }

    /** A folder with one photo, for the picture picker stand-in (system property picture.dir). */
    static void pictures() throws IOException {
        pictures = java.nio.file.Files.createTempDirectory("park-pictures").toFile();
        try (OutputStream out = new FileOutputStream(new File(pictures, "space.png"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("picture.dir", pictures.getPath());
    }
}
