// Stand-in for the design library's action button (not used here, see the README): a framework
// button that carries its word.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Extends Button, so it shows text; the design library's FloatingActionButton is an image button
 * that shows an icon.
 */
public class FloatingActionButton extends Button {

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
