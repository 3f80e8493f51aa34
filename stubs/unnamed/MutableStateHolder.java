package unnamed;

/** Stand-in: another name of Compose's MutableState ({@link in1}). */
public interface MutableStateHolder extends StateHolder {
}
