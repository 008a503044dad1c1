package app.user.profile.edit;

import androidx.appcompat.app.AppCompatActivity;

import d.a.l1.permission.PermissionRequester;

public class ProfilePhotoEditor {

	public void choosePhoto(AppCompatActivity activity) {
		// Ask for the permission first; the photo picker opens once it is granted
		PermissionRequester requester = PermissionRequester.forSdcard();
		// The flag is set before requestPermissions is called, so this request already sees it.
		requester.ignoreSaved = true;
		requester.requestPermissions(activity, new PhotoPickerCallback(this, activity));
	}

}
