package unnamed;

/** Bare stand-in for kotlin's PackageReference. */
public class PackageReference implements KClass {
    public PackageReference(Class jClass) {}
}
