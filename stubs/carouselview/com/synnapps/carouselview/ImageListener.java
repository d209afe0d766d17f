// Stand-in for CarouselView's ImageListener (com.synnapps:carouselview), which no registry here
// serves: fills the image view of a page.
package com.synnapps.carouselview;

import android.widget.ImageView;

public interface ImageListener {
    void setImageForPosition(int position, ImageView imageView);
}
