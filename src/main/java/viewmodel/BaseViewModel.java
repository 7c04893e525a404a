package viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The view model type that the screens name; T is the application type.
 */
public class BaseViewModel<T> extends ViewModel {
}
