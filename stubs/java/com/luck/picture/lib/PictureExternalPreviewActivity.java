// Stand-in for PictureSelector 2.x (com.luck.picture.lib): shows the previewed image at "position" of "previewSelectList".
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.luck.picture.lib.entity.LocalMedia;
import java.util.ArrayList;

public class PictureExternalPreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<LocalMedia> medias = getIntent().getParcelableArrayListExtra("previewSelectList");
        int position = getIntent().getIntExtra("position", 0);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView counter = new TextView(this);
        counter.setGravity(Gravity.CENTER);
        ImageView image = new ImageView(this);
        // Only the image at position is shown, with no paging to the others as in the library's
        // preview.
        if (medias != null && position >= 0 && position < medias.size()) {
            counter.setText((position + 1) + "/" + medias.size());
            image.setImageBitmap(BitmapFactory.decodeFile(medias.get(position).getPath()));
        }
        root.addView(counter);
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }
}
