package unnamed;

/** The Home screen's handlers as the activity's content remembers them. */
public final class MainActions extends ScreenViewModelHost {
    public MainActions(MainViewModel viewModel) {
        super(viewModel);
    }
}
