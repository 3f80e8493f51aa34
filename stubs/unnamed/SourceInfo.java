package unnamed;

import java.util.ArrayList;

/** Bare stand-in for Compose's GroupSourceInformation. */
public class SourceInfo {
    public ArrayList children;
}
