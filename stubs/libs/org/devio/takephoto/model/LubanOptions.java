// Stand-in for TakePhoto's org.devio.takephoto.model.LubanOptions: how far a picture is compressed.
package org.devio.takephoto.model;

public class LubanOptions {

    /** Largest file size in bytes a compressed picture may have. */
    private int maxSize;

    private LubanOptions() {
    }

    public int getMaxSize() {
        return maxSize;
    }

    public static class Builder {
        private final LubanOptions options = new LubanOptions();

        public Builder() {
        }

        public Builder setMaxSize(int maxSize) {
            options.maxSize = maxSize;
            return this;
        }

        public LubanOptions create() {
            return options;
        }
    }
}
