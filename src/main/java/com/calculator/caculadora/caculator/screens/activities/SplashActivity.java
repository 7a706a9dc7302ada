/*
 * Launch screen with no layout: onCreate starts MainActivity and finishes at once, so Back from
 * the main screen does not return here.
 */
package com.calculator.caculadora.caculator.screens.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

public class SplashActivity extends Activity {
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    startActivity(new Intent(this, MainActivity.class));
    finish();
  }
}
