package snrd.com.common.presentation.view.rule;

/**
 * Decides whether an input text is valid.
 */
public interface CheckRule {

    boolean check(String text);
}
