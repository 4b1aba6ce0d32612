// Stand-in for Mobile Vision's Text (vision before 19 is not served here).
package com.google.android.gms.vision.text;

import java.util.List;

public interface Text {

    String getValue();

    List<? extends Text> getComponents();
}
