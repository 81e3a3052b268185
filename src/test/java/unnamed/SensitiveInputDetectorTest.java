/*
 * Checks that SensitiveInputDetector judges an EditText by its declared input type alone: name,
 * postal address and email variations count as sensitive, while a time field and plain text do
 * not.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SensitiveInputDetectorTest {
    /**
     * Each field is empty, so only its input type can decide the answer.
     */
    private static EditText field(int inputType) {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.setInputType(inputType);
        return editText;
    }

    @Test
    public void nameAddressAndEmailFieldsCountByTheirDeclaredType() {
        assertTrue(SensitiveInputDetector.isSensitiveInput(
                field(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME)));
        assertTrue(SensitiveInputDetector.isSensitiveInput(
                field(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS)));
        assertTrue(SensitiveInputDetector.isSensitiveInput(
                field(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)));
        // The time variation under the datetime class is not sensitive, even though it is a
        // variation flag too.
        assertFalse(SensitiveInputDetector.isSensitiveInput(
                field(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_TIME)));
        // Plain text with no variation is not sensitive.
        assertFalse(SensitiveInputDetector.isSensitiveInput(field(InputType.TYPE_CLASS_TEXT)));
    }
}
