// Stand-in for TakePhoto's org.devio.takephoto.model.TResult: the pictures a pick handed back.
package org.devio.takephoto.model;

import java.util.ArrayList;

public class TResult {

    private final ArrayList<TImage> images = new ArrayList<>();

    public TResult() {
    }

    public void addImage(TImage image) {
        images.add(image);
    }

    public ArrayList<TImage> getImages() {
        return images;
    }

    /** The first picture, or null when there is none. */
    public TImage getImage() {
        return images.isEmpty() ? null : images.get(0);
    }
}
