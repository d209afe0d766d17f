// Stand-in for StatefulLayout's CustomStateOptions (com.gturedi:stateful-layout), which no registry
// here serves: the image and message of a custom state.
package com.gturedi.views;

public class CustomStateOptions {
    int image;
    String message;

    public CustomStateOptions image(int image) {
        this.image = image;
        return this;
    }

    public CustomStateOptions message(String message) {
        this.message = message;
        return this;
    }
}
