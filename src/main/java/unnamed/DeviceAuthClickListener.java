/*
 * Holds the values of one device login outcome so that a dialog button can finish the login later.
 * All values are fixed at construction and passed unchanged on every click, so repeated clicks
 * repeat the same completeLogin call.
 */
package unnamed;

import android.content.DialogInterface;

import com.facebook.login.DeviceAuthDialog;

import java.util.Date;

/**
 * Dialog button handler that forwards the captured token, request result, user code and both
 * expiry dates to DeviceAuthDialog.completeLogin.
 */
public class DeviceAuthClickListener implements DialogInterface.OnClickListener {

    public final DeviceAuthDialog dialog;

    public final String accessToken;
    
    public final MapperHelper.RequestResult requestResult;
    
    public final String userCode;
    
    public final Date expirationDate;
    
    /**
     * A second date, separate from expirationDate. It is passed last, after userCode and
     * expirationDate.
     */
    public final Date dataAccessExpiry;

    public DeviceAuthClickListener(final DeviceAuthDialog dialog,
                                   final String accessToken,
                                   final MapperHelper.RequestResult requestResult,
                                   final String userCode,
                                   final Date expirationDate,
                                   final Date dataAccessExpiry
                                   ) {
        this.dialog = dialog;

        this.accessToken = accessToken;

        this.requestResult = requestResult;

        this.userCode = userCode;

        this.expirationDate = expirationDate;

        this.dataAccessExpiry = dataAccessExpiry;
    }

    @Override
    public void onClick(final DialogInterface alertDialog, final int which) {
        DeviceAuthDialog.completeLogin(this.dialog, this.accessToken, this.requestResult,
                this.userCode, this.expirationDate, this.dataAccessExpiry);
    }

}
