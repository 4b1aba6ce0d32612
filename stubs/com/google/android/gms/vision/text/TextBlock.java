// Stand-in for Mobile Vision's TextBlock (vision before 19 is not served here).
package com.google.android.gms.vision.text;

import java.util.List;

public class TextBlock implements Text {

    private final String value;
    private final List<? extends Text> components;

    TextBlock(String value, List<? extends Text> components) {
        this.value = value;
        this.components = components;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public List<? extends Text> getComponents() {
        return components;
    }
}
