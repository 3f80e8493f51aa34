package unnamed;

/** Holds the main view model for the Home screen's handlers (also named MainActions and HomeViewModel). */
public class ScreenViewModelHost {
    public final MainViewModel viewModel;

    public ScreenViewModelHost(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
