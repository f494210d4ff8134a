package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for QMUI's arch QMUIActivity (com.qmuiteam:arch is not served): BaseActivity's parent,
 * an AppCompatActivity.
 */
public class QMUIActivity extends AppCompatActivity {
}
