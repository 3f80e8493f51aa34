/*
 * Draws a status panel and its selectable rows through a slot-based composer. Each function builds
 * a dirty mask from the changed flags, three bits per parameter, and lets composer.O decide
 * whether to run the body or skip it with R(). Either way, composer.r() may return a scope, which
 * gets a restart object holding the same arguments. DrawPanel emits a layout node and calls
 * content inside it, and DrawStyledPanel fills in a default modifier and style and wraps content
 * for DrawPanel. DrawSelectableRow emits a clickable row with an optional icon box and a label,
 * coloured by enabled.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class StatusPanels {

    /**
     * Built once in the static initialiser below from xz colours; two of its entries use
     * xz.b(0.38f, contentColor).
     */
    public static final PanelStyle defaultStyle;

    static {
        // Reading oa.a triggers its class initialisation before the style is built.
        pg0 initialised = oa.a;
        long contentColor = xz.b;
        defaultStyle = new PanelStyle(xz.c, contentColor, contentColor, xz.b(0.38f, contentColor), xz.b(0.38f, contentColor));
    }

    public static final void DrawPanel(final PanelStyle style, final vk1 modifier, final g20 content, vs0 composer, final int changed) {
        composer.X(-527864079);
        int dirty;
        // The slots are 6 for style, 48 for modifier and 384 for content, where 4 means changed
        // and 2 unchanged; the composer compares the argument only when the caller left the slot
        // empty.
        if ((changed & 6) == 0) {
            dirty = (composer.f(style) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        // The mask 147 keeps bit 0 and the 2-bit of each slot. All three unchanged gives 2|16|128
        // = 146 and allows skipping, while a changed style gives 4|16|128, which masks to 144 and
        // forces the body to run.
        if (composer.O(dirty & 1, (dirty & 147) != 146)) {
            vk1 panelModifier = t80.W(u2.J(u2.U(gx.p(f81.z(modifier, 3.0f, lb2.b(4.0f), 0L, 0L, 28), style.containerColor, oi1.q)), 0.0f, PanelDimens.listVerticalPadding, 1), t80.K(composer));
            int contentChanged = (dirty << 3) & 7168;
            o00 measurePolicy = m00.a(tc3.b, q2.i0, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            my1 locals = composer.l();
            vk1 materialized = t80.G(composer, panelModifier);
            z30 factory = f30.b;
            // A node is created from factory only while composer.S is true; otherwise j0() reuses
            // the existing node, and the setters below update it.
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            // The measure policy, locals, key hash and modifier are written to the node in this
            // order before content runs.
            jj2.I(f30.f, composer, measurePolicy);
            jj2.I(f30.e, composer, locals);
            jj2.I(f30.g, composer, keyHash);
            jj2.G(composer, f30.h);
            jj2.I(f30.d, composer, materialized);
            // contentChanged moves content's slot up 3 bits, and >> 6 brings it to the second slot
            // of this call: content bits 256 become 2048 and then 32, so content gets 32|6 = 38,
            // with 6 filling the first slot for p00.a.
            content.invoke(p00.a, composer, ((contentChanged >> 6) & 112) | 6);
            // p(true) closes the node opened at Z().
            composer.p(true);
        } else {
            composer.R();
        }
        n62 scope = composer.r();
        if (scope != null) {
            // The restart object keeps the caller's changed, not dirty, so a recomposition builds
            // the mask again.
            scope.d = new PanelRestart(style, modifier, content, changed, 5);
        }
    }

    public static final void DrawStyledPanel(vk1 modifier, PanelStyle style, Function1<Object, Object> content, vs0 composer, final int changed, final int defaults) {
        int dirty;
        vk1 usedModifier;
        PanelStyle usedStyle;
        composer.X(-625529233);
        // Bit 1 of defaults means modifier was omitted and bit 2 means style was; an omitted slot
        // is set to 6 or 48, so it never counts as changed.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed | (composer.f(modifier) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else {
            dirty |= composer.f(style) ? 32 : 16;
        }
        int dirtyAll = dirty | (composer.h(content) ? 256 : 128);
        if (composer.O(dirtyAll & 1, (dirtyAll & 147) != 146)) {
            // Defaults are applied only on the path that runs, so the restart below still records
            // the omitted arguments together with the defaults flags.
            if ((defaults & 1) != 0) {
                modifier = sk1.a;
            }
            if ((defaults & 2) != 0) {
                style = defaultStyle;
            }
            // The flags move the slots into DrawPanel's order: modifier goes up to slot 1 with <<
            // 3, style goes down to slot 0 with >> 3, and 384 fills the content slot. With
            // modifier 4 and style 16, this gives 32|2|384 = 418.
            DrawPanel(style, modifier, i33.I(-250345048, new PanelBody(1, content, style), composer), composer, ((dirtyAll << 3) & 112) | ((dirtyAll >> 3) & 14) | 384);
            usedModifier = modifier;
            usedStyle = style;
        } else {
            composer.R();
            usedModifier = modifier;
            usedStyle = style;
        }
        n62 scope = composer.r();
        if (scope != null) {
            scope.d = new PanelRestart(usedModifier, usedStyle, content, changed, defaults);
        }
    }

    public static final void DrawSelectableRow(final String text, final boolean enabled, final PanelStyle style, final vk1 modifier, final Function3<Object, Object, Object, Object> leadingIcon, final Function0 onClick, vs0 composer, final int changed) {
        composer.X(-2001167027);
        int dirty;
        // The slots are text 6, enabled 48, style 384, modifier 3072, leadingIcon 24576 and
        // onClick 196608; 74898 below is the all-unchanged pattern 2|16|128|1024|8192|65536.
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(style) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(leadingIcon) ? 16384 : 8192;
        }
        int dirtyAll = (changed & 196608) == 0 ? dirty | (composer.h(onClick) ? 131072 : 65536) : dirty;
        if (composer.O(dirtyAll & 1, (74899 & dirtyAll) != 74898)) {
            mk alignment = PanelDimens.rowAlignment;
            float spacing = PanelDimens.itemSpacing;
            hf arrangement = new hf(spacing, true, new c(1));
            // The remembered click action is rebuilt when enabled or onClick changed.
            int invalid = ((dirtyAll & 112) == 32 ? 1 : 0) | ((dirtyAll & 458752) == 131072 ? 1 : 0);
            Object clickAction = composer.L();
            // The action is also built when composer.L() returns m30.a; 32 and 131072 are the
            // changed values of the enabled and onClick slots.
            if (invalid != 0 || clickAction == m30.a) {
                clickAction = new RowClickAction(0, onClick, enabled);
                composer.g0(clickAction);
            }
            vk1 rowModifier = u2.J(pl2.i(pl2.c(oi1.n(modifier, enabled, text, null, (Function0) clickAction, 12), 1.0f), 112.0f, 48.0f, 280.0f, 48.0f), spacing, 0.0f, 2);
            ub2 measurePolicy = tb2.a(arrangement, alignment, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            my1 locals = composer.l();
            vk1 materialized = t80.G(composer, rowModifier);
            z30 factory = f30.b;
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            oc setMeasurePolicy = f30.f;
            jj2.I(setMeasurePolicy, composer, measurePolicy);
            oc setLocals = f30.e;
            jj2.I(setLocals, composer, locals);
            oc setKeyHash = f30.g;
            jj2.I(setKeyHash, composer, keyHash);
            g6 keyHashHook = f30.h;
            jj2.G(composer, keyHashHook);
            oc setModifier = f30.d;
            jj2.I(setModifier, composer, materialized);
            // The keys -1597947094 and -1597947093 keep the branches with and without an icon
            // apart in the composition.
            if (leadingIcon == null) {
                composer.W(-1597947094);
                composer.p(false);
            } else {
                composer.W(-1597947093);
                float iconPadding = PanelDimens.iconPadding;
                vk1 iconModifier = pl2.f(sk1.a, iconPadding, 0.0f, iconPadding, iconPadding, 2);
                wi1 iconPolicy = tl.c(q2.W, false);
                int iconKeyHash = Long.hashCode(composer.T);
                my1 iconLocals = composer.l();
                vk1 iconMaterialized = t80.G(composer, iconModifier);
                composer.Z();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.j0();
                }
                jj2.I(setMeasurePolicy, composer, iconPolicy);
                jj2.I(setLocals, composer, iconLocals);
                z60.s(iconKeyHash, composer, setKeyHash, composer, keyHashHook);
                jj2.I(setModifier, composer, iconMaterialized);
                // Icon and text colours switch to the disabled entries of style when enabled is
                // false.
                long iconColor = enabled ? style.iconColor : style.disabledIconColor;
                leadingIcon.invoke(new xz(iconColor), composer, 0);
                composer.p(true);
                composer.p(false);
            }
            long textColor = enabled ? style.textColor : style.disabledTextColor;
            int textAlign = PanelDimens.labelTextAlign;
            long fontSize = PanelDimens.labelFontSize;
            fq0 fontWeight = PanelDimens.labelFontWeight;
            long lineHeight = PanelDimens.labelLineHeight;
            long letterSpacing = PanelDimens.labelLetterSpacing;
            xx2 textStyle = new xx2(textColor, fontSize, fontWeight, letterSpacing, null, textAlign, lineHeight, 16613240);
            // (dirtyAll & 14) forwards the text slot's change bits to the label.
            b7.a(text, new ga1(1.0f, true), textStyle, 0, false, 1, 0, composer, (dirtyAll & 14) | 1572864, 952);
            composer.p(true);
        } else {
            composer.R();
        }
        n62 scope = composer.r();
        if (scope != null) {
            // Stores changed, not dirtyAll, so a restart runs the comparisons again.
            scope.d = new SelectableRowRestart(text, enabled, style, modifier, leadingIcon, onClick, changed);
        }
    }
}
