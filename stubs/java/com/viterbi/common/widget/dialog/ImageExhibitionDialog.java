// Stand-in for the maker's base library com.viterbi.common: a dialog showing one picture full size.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ImageExhibitionDialog extends Dialog {
    private final ImageView imageView;

    private ImageExhibitionDialog(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        imageView.setOnClickListener(v -> dismiss());
        setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static class Builder {
        private final Context context;
        private ImageExhibitionDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public ImageExhibitionDialog create() {
            dialog = new ImageExhibitionDialog(context);
            return dialog;
        }

        // Called after create(): the created dialog shows the image at this path.
        public Builder setImageUrl(String path) {
            dialog.imageView.setImageBitmap(BitmapFactory.decodeFile(path));
            return this;
        }
    }
}
