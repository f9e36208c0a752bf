package snrd.com.common.presentation.view.rule;

import java.util.regex.Pattern;

/**
 * Accepts a mainland mobile number: 11 digits starting with 1, checked after the interceptor
 * has rewritten the text (for example to strip the spaces of "138 0000 0000").
 */
public class PhoneNumCheckRule implements CheckRule {

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    private Interceptor mInterceptor;

    public PhoneNumCheckRule withInterceptor(Interceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    @Override
    public boolean check(String text) {
        String phone = mInterceptor == null ? text : mInterceptor.intercept(text);
        return phone != null && PHONE.matcher(phone).matches();
    }

    public interface Interceptor {
        String intercept(String text);
    }
}
