package com.garvonix.quizpower;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;

/**
 * Sign-in for the online quiz. No sign-in service runs here, so the name the user types stands in
 * for the profile: it starts the session, the user is registered under "NewUser", and HomePage
 * opens.
 */
public class OpeningPage extends AppCompatActivity {
    EditText etName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.opening_page);
        etName = (EditText) findViewById(R.id.etName);
        findViewById(R.id.btnLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn(etName.getText().toString().trim());
            }
        });
    }

    private void signIn(String name) {
        if (name.isEmpty()) {
            Toast.makeText(this, "Please enter your name", Toast.LENGTH_LONG).show();
            return;
        }
        new SessionManager(this).createLoginSession(name, "");
        HashMap<String, String> user = new HashMap<>();
        user.put("userName", name);
        FirebaseDatabase.getInstance().getReference("NewUser").child(name).setValue(user);
        startActivity(new Intent(this, HomePage.class));
        finish();
    }
}
