package snrd.com.common.presentation.base;

/**
 * What a presenter may ask of any screen: loading, success and error feedback.
 */
public interface IView {

    void showLoading();

    void showLoading(boolean cancelable);

    void hideLoading();

    void hideLoadingDecrement();

    void showSucc(String msg);

    void showError(String msg);
}
