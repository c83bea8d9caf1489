/*
 * Shows the forgotten-password layout; it has no logic, listeners or requests of its own.
 */
package com.bravivik.worksend.Base.account;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.bravivik.worksend.R;

public class ForgetPasswordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
    }

}
