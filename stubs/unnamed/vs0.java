package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Stand-in for Compose's Composer: runs the composable bodies of one {@link ComposeView} and builds plain
 * views. The gate always runs the body; groups are positional (parent, key, n-th); L/g0 keep remembered
 * values per position across passes; changed* compare with the value kept. Each pass rebuilds the views;
 * a state change recomposes every live composition on the main looper.
 */
public class vs0 extends UiComposer {
    static final Object EMPTY = m30.a;
    static final ArrayList<vs0> live = new ArrayList<>();
    static final Handler main = new Handler(Looper.getMainLooper());
    static boolean scheduled;

    /** A remembered object that must be released when its group leaves the composition. */
    public interface Disposable {
        void dispose();
    }

    static final class Group {
        final String path;
        final Group parent;
        final HashMap<Integer, Integer> seen = new HashMap<>();
        final ArrayList<Object> slots;
        final boolean node;
        int next;
        int last = -1;

        Group(String path, Group parent, ArrayList<Object> slots, boolean node) {
            this.path = path;
            this.parent = parent;
            this.slots = slots;
            this.node = node;
        }
    }

    public final ComposeView view;
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    final HashMap<String, ArrayList<Object>> table = new HashMap<>();
    final HashSet<String> visited = new HashSet<>();
    final HashMap<Object, Object> provided = new HashMap<>();
    final ArrayDeque<ViewGroup> parents = new ArrayDeque<>();
    Group group;
    ViewGroup parent;

    public vs0(ComposeView view) {
        this.view = view;
    }

    public Context context() {
        return view.getContext();
    }

    /** One pass: runs the content from the top and puts its views in place of the last ones. */
    public void compose() {
        view.removeAllViews();
        parents.clear();
        parent = view;
        visited.clear();
        group = new Group("", null, slots(""), false);
        if (!live.contains(this)) {
            live.add(this);
        }
        if (view.content != null) {
            view.content.invoke(this, 1);
        }
        for (Iterator<Map.Entry<String, ArrayList<Object>>> it = table.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, ArrayList<Object>> entry = it.next();
            if (!visited.contains(entry.getKey())) {
                dispose(entry.getValue());
                it.remove();
            }
        }
    }

    /** Leaves the composition: effects stop, nothing recomposes it any more. */
    public void dispose() {
        live.remove(this);
        for (ArrayList<Object> values : table.values()) {
            dispose(values);
        }
        table.clear();
        CoroutineScopeKt.cancel(scope, null);
    }

    static void dispose(ArrayList<Object> values) {
        for (Object value : values) {
            if (value instanceof Disposable) {
                ((Disposable) value).dispose();
            }
        }
    }

    /** A state changed: every live composition recomposes once on the main looper. */
    public static void invalidate() {
        if (scheduled) {
            return;
        }
        scheduled = true;
        main.post(() -> {
            scheduled = false;
            for (vs0 composer : new ArrayList<>(live)) {
                composer.compose();
            }
        });
    }

    ArrayList<Object> slots(String path) {
        visited.add(path);
        return table.computeIfAbsent(path, p -> new ArrayList<>());
    }

    void start(int key, boolean node) {
        Integer n = group.seen.merge(key, 1, Integer::sum);
        String path = group.path + "/" + key + ":" + n;
        group = new Group(path, group, slots(path), node);
    }

    void end() {
        if (group.parent != null) {
            group = group.parent;
        }
    }

    // ---- groups and the gate

    public void X(int key) { start(key, false); }

    public n62 r() {
        end();
        return new ScopeUpdateRecord();
    }

    public boolean O(int changed, boolean execute) { return true; }

    public void R() {}

    public void W(int key) { start(key, false); }

    public void p(boolean node) {
        if (node && group.node && !parents.isEmpty()) {
            parent = parents.pop();
        }
        end();
    }

    public void T() {}

    public void q() {}

    public boolean y() { return false; }

    public n62 x() { return new ScopeUpdateRecord(); }

    // ---- remembered values

    public Object L() {
        Group g = group;
        g.last = g.next++;
        return g.last < g.slots.size() ? g.slots.get(g.last) : EMPTY;
    }

    public void g0(Object value) {
        Group g = group;
        while (g.slots.size() <= g.last) {
            g.slots.add(EMPTY);
        }
        g.slots.set(g.last, value);
    }

    public boolean f(Object value) {
        Object kept = L();
        if (kept != EMPTY && java.util.Objects.equals(kept, value)) {
            return false;
        }
        g0(value);
        return true;
    }

    public boolean h(Object value) {
        Object kept = L();
        if (kept != EMPTY && kept == value) {
            return false;
        }
        g0(value);
        return true;
    }

    public boolean g(boolean value) { return f(value); }

    public boolean d(int value) { return f(value); }

    public boolean c(float value) { return f(value); }

    public boolean e(long value) { return f(value); }

    // ---- composition locals

    public Object j(Object local) {
        if (provided.containsKey(local)) {
            return provided.get(local);
        }
        return local instanceof LocalKey ? ((LocalKey) local).current(this) : null;
    }

    /** CompositionLocalProvider: the value holds for the content run here. */
    public void provide(Object local, Object value, Runnable content) {
        boolean had = provided.containsKey(local);
        Object old = provided.put(local, value);
        try {
            content.run();
        } finally {
            if (had) {
                provided.put(local, old);
            } else {
                provided.remove(local);
            }
        }
    }

    public my1 l() { return my1.INSTANCE; }

    // ---- nodes

    public void Z() { start(0x4e4f4445, true); }

    public void k(Object factory) {
        FrameLayout node = new FrameLayout(context());
        parent.addView(node);
        parents.push(parent);
        parent = node;
    }

    public void j0() { k(null); }

    /** The measure policy names the node's kind: a Row or Column node becomes a LinearLayout. */
    public void policy(Object policy) {
        if (!(policy instanceof MeasurePolicy) || ((MeasurePolicy) policy).kind == MeasurePolicy.BOX
                || parent.getChildCount() != 0 || parents.isEmpty()) {
            return;
        }
        LinearLayout layout = new LinearLayout(context());
        layout.setOrientation(((MeasurePolicy) policy).kind == MeasurePolicy.ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        ViewGroup up = parents.peek();
        int index = up.indexOfChild(parent);
        up.removeViewAt(index);
        up.addView(layout, index);
        parent = layout;
    }

    /** The current node takes what the modifier asks (click, enabled). */
    public void modifier(Object modifier) {
        if (parent != view) {
            Modifiers.apply(parent, modifier);
        }
    }

    /** A leaf view of a widget goes into the current node. */
    public <V extends View> V add(V child) {
        parent.addView(child);
        return child;
    }

    /** Runs content with {@code container} as the current node (widgets that hold content). */
    public void into(ViewGroup container, Runnable content) {
        parent.addView(container);
        parents.push(parent);
        parent = container;
        try {
            content.run();
        } finally {
            parent = parents.pop();
        }
    }

    /** A Column node: a vertical LinearLayout holding what the content emits. */
    public LinearLayout column(Runnable content) {
        LinearLayout column = new LinearLayout(context());
        column.setOrientation(LinearLayout.VERTICAL);
        into(column, content);
        return column;
    }

    /** remember { mutableStateOf(initial) }: the state kept at this position, made on the first pass. */
    public in1 state(Object initial) {
        Object kept = L();
        if (kept == EMPTY) {
            kept = g81.H(initial);
            g0(kept);
        }
        return (in1) kept;
    }
}
