// Stand-in for Glide's request manager under its obfuscated name: shows a drawable in an
// ImageView through the framework's own call; no image library is used.
package com.a.a;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class c_2 {
    private Drawable drawable;

    /** with(activity) */
    public static c_2 a(Activity activity) {
        return new c_2();
    }

    /** load(drawable) */
    public c_2 a(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    /** into(imageView) */
    public void a(ImageView view) {
        view.setImageDrawable(drawable);
    }
}
