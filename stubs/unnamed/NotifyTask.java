package unnamed;

/** Bare stand-in for a Compose notification lambda. */
public class NotifyTask {
    public NotifyTask(int kind, bn2 observer) {}
}
