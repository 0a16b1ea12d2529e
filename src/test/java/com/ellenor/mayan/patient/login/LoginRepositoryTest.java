/*
 * Checks that an OTP request from LoginRepository reaches a local server, started by Backend
 * before each test and stopped after it, and that the server's answer ends up in the repository's
 * login LiveData. One test registers the number first and expects the user's fields back; the
 * other sends an unregistered number and expects the server's refusal.
 */
package com.ellenor.mayan.patient.login;

import static org.junit.Assert.assertEquals;

import com.ellenor.mayan.Backend;
import com.ellenor.mayan.common.util.Constants;
import com.ellenor.mayan.server.StandInServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The OTP request through NetworkHandler, as LoginRepository sends it. */
@RunWith(RobolectricTestRunner.class)
public class LoginRepositoryTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = Backend.start();
    }

    @After
    public void stopServer() throws InterruptedException {
        Backend.settle();
        server.stop();
    }

    @Test
    public void otpForRegisteredPatientReachesLiveDataWithUserFields() throws Exception {
        // The number is registered first because the users/otp route answers 404 for a number no
        // patient or healer holds.
        JSONObject signup = Backend.call(server, "POST", "users/signup", null, new JSONObject()
                .put("userFirstName", "Asha").put("userLastName", "Rao").put("mobileNumber", "+919876543210"));
        LoginRepository repository = new LoginRepository();

        repository.loginUser("Asha", "Rao", "+919876543210");
        // The request completes asynchronously, so the test polls until the LiveData holds a
        // result.
        Backend.waitUntil(() -> repository.fetchLoginResult().getValue() != null);

        LoginResponseModel result = repository.fetchLoginResult().getValue();
        assertEquals(Constants.STRING_SUCCESS, result.getStatus());
        assertEquals(signup.getJSONObject("data").getString("userId"), result.getUserID());
        assertEquals("Asha", result.getFirstName());
        assertEquals("+919876543210", result.getMobileNumber());
        // Sign-up and the login request each issue an OTP; lastOtp gives the later one.
        assertEquals(server.lastOtp("+919876543210").length(), 6);
    }

    @Test
    public void refusedOtpReachesLiveDataWithServersMessage() throws Exception {
        LoginRepository repository = new LoginRepository();

        // No sign-up precedes this, so the server finds no user and refuses with 404 and the
        // message asserted below.
        repository.loginUser("Ravi", "", "+919000000000");
        Backend.waitUntil(() -> repository.fetchLoginResult().getValue() != null);

        LoginResponseModel result = repository.fetchLoginResult().getValue();
        assertEquals("404", result.getStatus());
        assertEquals("No account is registered with this mobile number.", result.getMessage());
    }
}
