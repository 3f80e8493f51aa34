package unnamed;

/** Bare stand-in for Compose's platform text input service. */
public class g9 {
    public void a(vw2 value, o11 options, Object onEdit, Object onImeAction) {}
    public void g() {}
}
