package unnamed;

import kotlin.jvm.functions.Function1;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

/**
 * Stand-in for Compose's widgets as plain views in the current node of the composer ({@link vs0}): Text a
 * TextView (clickable if its modifier is), buttons a Button, TextField an EditText, Checkbox and Switch a
 * CompoundButton, Icon an ImageView with its description, progress a ProgressBar. Sizes, colours and styles do nothing.
 */
public final class Widgets {
    private Widgets() {}

    public static TextView text(Object composer, String text, Object modifier) {
        TextView view = ((vs0) composer).add(new TextView(((vs0) composer).context()));
        view.setText(text);
        Modifiers.apply(view, modifier);
        return view;
    }

    public static Button button(Object composer, String text, boolean enabled, Object onClick) {
        Button view = ((vs0) composer).add(new Button(((vs0) composer).context()));
        view.setText(text);
        Modifiers.onClick(view, enabled, onClick);
        return view;
    }

    /** A clickable box (IconButton, card rows) whose content is composed inside it. */
    public static void clickableBox(Object composer, boolean enabled, Object onClick, Runnable content) {
        FrameLayout box = new FrameLayout(((vs0) composer).context());
        Modifiers.onClick(box, enabled, onClick);
        ((vs0) composer).into(box, content);
    }

    public static ImageView icon(Object composer, String description, Object modifier) {
        ImageView view = ((vs0) composer).add(new ImageView(((vs0) composer).context()));
        view.setContentDescription(description);
        Modifiers.apply(view, modifier);
        return view;
    }

    public static ProgressBar progress(Object composer) {
        return ((vs0) composer).add(new ProgressBar(((vs0) composer).context()));
    }

    /** TextField: an EditText showing value; each edit hands the new text to onValueChange. */
    public static EditText textField(Object composer, String value, Function1<Object, Object> onValueChange, boolean enabled) {
        EditText view = ((vs0) composer).add(new EditText(((vs0) composer).context()));
        view.setText(value);
        view.setEnabled(enabled);
        view.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            public void afterTextChanged(Editable s) {
                if (!s.toString().equals(value)) {
                    onValueChange.invoke(s.toString());
                }
            }
        });
        return view;
    }

    /** Checkbox (checkbox true) or Switch; a null onCheckedChange leaves the click to the enclosing row. */
    public static CompoundButton toggle(Object composer, boolean checkbox, boolean checked, Function1<Object, Object> onCheckedChange, boolean enabled) {
        vs0 c = (vs0) composer;
        CompoundButton view = c.add(checkbox ? new CheckBox(c.context()) : new Switch(c.context()));
        view.setChecked(checked);
        view.setEnabled(enabled);
        if (onCheckedChange != null) {
            view.setOnCheckedChangeListener((button, isChecked) -> onCheckedChange.invoke(isChecked));
        } else {
            view.setClickable(false);
        }
        return view;
    }

    /** The enabled argument of a Kotlin $default call: a set bit means the default (true). */
    public static boolean enabled(boolean value, int mask, int bit) {
        return (mask & bit) != 0 || value;
    }

    /** Canvas: a view that holds its draw block (as its tag) and runs it on a {@link DrawingScope} over the view's canvas. */
    public static View canvas(Object composer, Function1<Object, Object> onDraw) {
        View view = ((vs0) composer).add(new View(((vs0) composer).context()) {
            @Override
            protected void onDraw(android.graphics.Canvas canvas) {
                onDraw.invoke(new DrawingScope(canvas, getWidth(), getHeight()));
            }
        });
        view.setTag(onDraw);
        return view;
    }
}
