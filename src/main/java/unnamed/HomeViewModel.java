package unnamed;

/** The Home screen's handlers as the connection panel names them. */
public final class HomeViewModel extends ScreenViewModelHost {
    public HomeViewModel(MainViewModel viewModel) {
        super(viewModel);
    }
}
