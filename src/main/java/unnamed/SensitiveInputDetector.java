/*
 * Marks a view as sensitive when it is a TextView that looks like a password, card number, person
 * name, postal address, phone or email field. Most checks read the input type. Password fields can
 * also match on their transformation method. Email and card number can match on the current text.
 * The checks are joined with short-circuit OR, so later ones run only while earlier ones return
 * false, and any view that is not a TextView is never sensitive.
 */
package unnamed;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

public class SensitiveInputDetector {

    public static boolean isSensitiveInput(View input) {
        if (input instanceof TextView) {
            TextView textView = (TextView) input;
            return isPasswordField(textView) ||
                    isCardNumber(textView) ||
                    isPersonNameField(textView) ||
                    isPostalAddressField(textView) ||
                    isPhoneField(textView) ||
                    isEmailField(textView);
        }
        return false;
    }

    public static boolean isPasswordField(TextView editText) {
        int inputType = editText.getInputType();
        // The whole input type is compared, so only a value equal to the bare password variation
        // matches here; other password fields must match through the transformation check below.
        if (inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            return true;
        }

        TransformationMethod transformationMethod = editText.getTransformationMethod();
        // Matches any field masked by a password transformation, whatever its input type.
        if (transformationMethod instanceof PasswordTransformationMethod) {
            return true;
        }

        return false;
    }

    public static boolean isEmailField(TextView editText) {
        int inputType = editText.getInputType();
        // Class and variation are both kept: a time field's variation has the same value.
        if ((inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION))
                == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)) {
            return true;
        }

        // Without an email input type, the text itself is tested, so a view that currently shows
        // an email address also counts.
        CharSequence text = TextViewUtils.getText(editText);
        if (text == null || text.length() == 0) {
            return false;
        }

        return Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    public static boolean isPersonNameField(TextView editText) {
        int inputType = editText.getInputType();
        // Only the variation bits are compared; the class bits are not checked here.
        if ((inputType & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PERSON_NAME) {
            return true;
        }

        return false;
    }

    public static boolean isPostalAddressField(TextView editText) {
        int inputType = editText.getInputType();
        if ((inputType & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS) {
            return true;
        }

        return false;
    }

    public static boolean isPhoneField(TextView editText) {
        int inputType = editText.getInputType();
        // Exact match: a phone input type with any flag or variation bits added does not count.
        if (inputType == InputType.TYPE_CLASS_PHONE) {
            return true;
        }

        return false;
    }

    public static boolean isCardNumber(TextView editText) {
        // Whitespace is removed first, so a number typed in groups of four is checked as one run
        // of digits.
        String cc = TextViewUtils.getText(editText).replaceAll("\\s", "");

        int length = cc.length();
        // Only 12 to 19 characters are accepted after stripping; a shorter or longer string is
        // rejected before the checksum.
        if (length < 12 || length > 19) {
            return false;
        }

        // Luhn check, doubling every second digit from the right
        boolean odd = false;
        int sum = 0;
        // Example: for 4111111111111111, read from the right, eight undoubled 1s give 8, seven
        // doubled 1s give 14 and the doubled leading 4 gives 8, so the sum is 30 and the check
        // passes.
        for (int i = length - 1; i >= 0; i--) {
            char c = cc.charAt(i);
            // Any character that is not a digit after stripping means the text is not a card
            // number.
            if (c < '0' || c > '9') {
                return false;
            }

            int digit = c - '0';

            if (odd) {
                digit <<= 1;
                if (digit > 9) {
                    // This gives the digit sum of the doubled value: 7 doubles to 14, and 14 % 10
                    // + 1 = 5, which equals 1 + 4.
                    digit = (digit % 10) + 1;
                }
            }
            odd = !odd;

            sum += digit;
        }

        return (sum % 10 == 0);
    }
}
