/*
 * Shows a developer screen that reports the current server build and app and device details, and
 * lets them be shared as plain text. onCreate wires the toolbar, server picker and language field,
 * then requests the Firebase messaging token; the details list is filled only if that request
 * succeeds. Choosing another server or interface language writes SettingsStorage and, 200 ms
 * later, relaunches the app and ends the process so startup runs again under the new setting.
 */
package com.welrelin.ui.screen.developer

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.common.data.Apis
import com.welrelin.common.data.preferences.SettingsStorage
import com.welrelin.common.data.preferences.UserCredentialsStorage
import com.welrelin.data.preferences.ServiceStorage
import com.welrelin.data.preferences.UserInfoStorage
import com.welrelin.databinding.ActivityDeveloperBinding
import com.welrelin.util.extensions.makeDropDownMenuEditTextWithPosition

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

import java.util.Locale

class DeveloperActivity : BaseActivity() {

    private val binding by viewBinding(ActivityDeveloperBinding::bind)
    private val specificationsAdapter = SpecificationsAdapter { share(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_developer)

        binding.toolbar2.setNavigationOnClickListener { this.onNavigationClick(it) }
        binding.toolbar2.setOnMenuItemClickListener { this.onMenuItemClick(it) }
        binding.textView60.text = SettingsStorage.currentBuild

        // onServerSelected turns the chosen string back into a constant with valueOf, so each
        // string here must be the constant's name.
        val buildValues = Apis.BUILD.values().map { it.toString() }.toTypedArray()

        binding.server.setOnClickListener { this.showServerDialog(buildValues, it) }
        binding.server.setOnLongClickListener { this.onServerLongClick(it) }

        FirebaseMessaging.getInstance().token.addOnCompleteListener { this.onTokenReceived(binding, it) }
        binding.userInterfaceET.makeDropDownMenuEditTextWithPosition(R.array.app_languages) { str, position ->
            binding.userInterfaceET.setText(str)
            // Position 0 maps to "uk" and every other position to "ru"; picking the language
            // already stored changes nothing and triggers no restart.
            val newValue: String = if (position == 0) "uk" else "ru"
            if (newValue != SettingsStorage.interfaceLanguage) {
                SettingsStorage.interfaceLanguage = newValue
                Handler().postDelayed({ restartWithLocale() }, 200)
            }
        }
        binding.userInterfaceET.setText(if (SettingsStorage.interfaceLanguage == "uk") R.string.txt_ukrainian else R.string.txt_russian)
    }

    private fun onNavigationClick(view: View) {
        finish()
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_share -> {
                // Shares the server line first, then each row as "title - data", every line ending
                // in a space and a newline.
                val sb = StringBuilder()
                sb.append("Сервер - ${SettingsStorage.currentBuild} \n")
                for(i in specificationsAdapter.data) {
                    sb.append("$i \n")
                }
                share(sb.toString())
            }
        }
        return true
    }

    private fun showServerDialog(buildValues: Array<String>, view: View) {
        // The checked item is the index of the stored build; if that name is not in the list,
        // indexOf gives -1 and no item starts checked.
        val dialog = AlertDialog.Builder(this)
                .setTitle("Сервер")
                .setSingleChoiceItems(buildValues, buildValues.indexOf(SettingsStorage.currentBuild) ) { di, i -> this.onServerSelected(buildValues, di, i) }
                .setPositiveButton(R.string.txt_cancel) { d, i -> this.onDialogCancel(d, i) }
                .create()
        dialog.show()

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.citrusOrange))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.citrusOrange))

    }

    private fun onServerSelected(buildValues: Array<String>, di: DialogInterface, i: Int) {
        // A tap applies the server at once, with no confirm step, and wipes stored user info and
        // credentials before the restart.
        SettingsStorage.setCurrentBuild(Apis.BUILD.valueOf(buildValues[i]))
        UserInfoStorage.clear()
        UserCredentialsStorage.clear()
        Handler().postDelayed({ restartApp() }, 200)
    }

    private fun restartApp() {
        // Relaunches the launcher activity as the root of a fresh task, then exits the process so
        // nothing held in memory carries into the new launch.
        val intent: Intent = packageManager.getLaunchIntentForPackage(packageName)!!
        val componentName: ComponentName? = intent.component
        val restartIntent: Intent = Intent.makeRestartActivityTask(componentName)
        startActivity(restartIntent)
        Runtime.getRuntime().exit(0)
    }

    private fun restartWithLocale() {
        // Applies the stored code to this configuration and the default locale and empties
        // ServiceStorage.mainCategories, then restarts the same way as restartApp.
        val myLocale = Locale(SettingsStorage.interfaceLanguage)
        val conf = resources.configuration
        conf.setLocale(myLocale)
        Locale.setDefault(myLocale)
        ServiceStorage.mainCategories = arrayListOf()
        val intent: Intent = packageManager.getLaunchIntentForPackage(packageName)!!
        val componentName: ComponentName? = intent.component
        val restartIntent: Intent = Intent.makeRestartActivityTask(componentName)
        startActivity(restartIntent)
        Runtime.getRuntime().exit(0)
    }

    /**
     * Bound to the positive button, which carries the cancel label; it only closes the dialog and
     * keeps the stored build.
     */
    private fun onDialogCancel(d: DialogInterface, which: Int) {
        d.cancel()
    }

    private fun onServerLongClick(view: View): Boolean {
        share("Сервер - ${SettingsStorage.currentBuild}")
        return true
    }

    private fun onTokenReceived(binding: ActivityDeveloperBinding, task: Task<String>) {
        // On failure only a toast appears and the list stays empty, so the share action then sends
        // just the server line.
        if (!task.isSuccessful) {
            Toast.makeText(this, "Ошибка копирования", Toast.LENGTH_SHORT).show()
            return
        }
        val token = task.result

        Toast.makeText(this.baseContext, token, Toast.LENGTH_SHORT).show()

        val specifications: RecyclerView = binding.list
        // Specification is an inner class of the adapter, so it is built inside apply, where the
        // adapter is the receiver. The rows are added without a notify call, and the adapter is
        // attached only afterwards, so the list shows all of them.
        specificationsAdapter.apply {
            this.data.add(Specification("Версия приложения", "2.5.33"))
            this.data.add(Specification("Версия билда", "531"))
            this.data.add(Specification("Версия SDK", Build.VERSION.SDK_INT.toString()))
            this.data.add(Specification("Устройство", Build.MODEL))
            this.data.add(Specification("Firebase токен", token))
            val userId = UserInfoStorage.userId
            // A userId of 0 is shown as "-".
            this.data.add(Specification("UserId", if (userId != 0) userId.toString() else "-"))
            this.data.add(Specification("Язык", getString(if (SettingsStorage.interfaceLanguage == "uk") R.string.txt_ukrainian else R.string.txt_russian)))
        }
        specifications.adapter = specificationsAdapter
    }

    /**
     * The toolbar share item, the server long press and every row's long press all send their text
     * through this chooser.
     */
    fun share(text: String) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, text)
        sendIntent.type = "text/plain"
        startActivity(Intent.createChooser(sendIntent, getString(R.string.share_txt)))
    }
}
