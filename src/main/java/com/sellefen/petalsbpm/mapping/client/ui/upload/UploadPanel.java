/*
 * Builds the upload step of the mapping wizard out of three parts stacked in one scrolling panel:
 * an uploader, one search panel per repository description, and the list of the user's stored
 * files with a delete button. A finished upload, a delete and a repository import each go to the
 * asynchronous file service and end in RefreshCallback, which rebuilds the file list through
 * refreshFiles. Failed calls show the exception message in an alert through Callback. The user id
 * given at construction is passed to every service call.
 */
package com.sellefen.petalsbpm.mapping.client.ui.upload;

import com.sellefen.geasywebeditor.client.file.repository.FileRepositoryDescription;
import com.sellefen.petalsbpm.mapping.client.file.upload.repository.FileRepositoryErrorMessage;
import com.sellefen.petalsbpm.mapping.client.file.upload.service.FileManagementService;
import com.sellefen.petalsbpm.mapping.client.file.upload.service.FileManagementServiceAsync;
import com.sellefen.petalsbpm.mapping.client.file.upload.service.to.UploadedFiles;
import com.google.gwt.core.client.GWT;
import com.google.gwt.i18n.client.DateTimeFormat;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.CheckBox;
import com.google.gwt.user.client.ui.TextBox;
import com.google.gwt.user.client.ui.VerticalPanel;
import com.google.gwt.user.client.ui.Widget;
import com.gwtext.client.core.EventObject;
import com.gwtext.client.widgets.Button;
import com.gwtext.client.widgets.MessageBox;
import com.gwtext.client.widgets.Panel;
import com.gwtext.client.widgets.event.ButtonListenerAdapter;

import gwtupload.client.IUploadStatus.Status;
import gwtupload.client.IUploader;
import gwtupload.client.SingleUploader;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The upload step of the mapping wizard: the files of the user, uploaded from the computer or
 * imported from a file repository, and deleted from here.
 */
public class UploadPanel extends Panel {

	/**
	 * GWT.create returns the client proxy of the RPC service, so every call on it returns at once
	 * and reports through its callback.
	 */
	private final FileManagementServiceAsync service = (FileManagementServiceAsync) GWT.create(FileManagementService.class);
	private final String userId;

	/** One check box per uploaded file; its form value is the file name. */
	private final VerticalPanel files = new VerticalPanel();


	public UploadPanel(String userId, List<FileRepositoryDescription> repoDescriptions) {
		this.userId = userId;
		setPaddings(5);
		setBorder(false);
		setAutoScroll(true);

		// The upload servlet keeps the file in the session; the service then stores it for the user.
		Panel uploadPanel = new Panel("Upload a file");
		// The uploader sends the file itself; the handler below then hands the file URL to the
		// service.
		SingleUploader uploader = new SingleUploader();
		uploader.addOnFinishUploadHandler(new IUploader.OnFinishUploaderHandler() {
			@Override
			public void onFinish(IUploader uploader) {
				// Only a SUCCESS status stores the file; any other status leaves the stored files
				// and the list as they were.
				if (uploader.getStatus() == Status.SUCCESS)
					UploadPanel.this.service.uploadFile(uploader.fileUrl(), UploadPanel.this.userId, new RefreshCallback<Void>());
			}
		});
		uploadPanel.add(uploader);
		add(uploadPanel);

		// The search panels come after the uploader and before the file list, one for each
		// description, in list order; an empty list adds none.
		for (FileRepositoryDescription repo : repoDescriptions)
			add(getRepositoryPanel(repo));

		Panel filesPanel = new Panel("Uploaded files");
		filesPanel.add(this.files);
		filesPanel.add(new Button("Delete the selected files", new ButtonListenerAdapter() {
			@Override
			public void onClick(Button button, EventObject e) {
				List<String> names = new ArrayList<String>();
				// Each child is cast to CheckBox, which holds because refreshFiles adds nothing
				// else to this panel.
				for (Widget w : UploadPanel.this.files)
					if (((CheckBox) w).getValue())
						names.add(((CheckBox) w).getFormValue());
				// The call is made even when nothing is checked, with an empty list.
				UploadPanel.this.service.deleteFiles(UploadPanel.this.userId, names, new RefreshCallback<Void>());
			}
		}));
		add(filesPanel);

		// The list is filled once when the panel is built; the constructor returns before the
		// reply arrives.
		refreshFiles();
	}


	/**
	 * Lists the uploaded files again.
	 */
	private void refreshFiles() {
		this.service.getAlreadyUploaded(this.userId, new Callback<UploadedFiles>() {
			@Override
			public void onSuccess(UploadedFiles result) {
				// The list is cleared in the reply, not before the call, so the old entries stay
				// visible until the new ones arrive and each reply rebuilds the whole list.
				UploadPanel.this.files.clear();
				for (Map.Entry<String, Date> file : result.getFiles().entrySet()) {
					// The label is the file name followed by its stored date in brackets,
					// formatted with the locale's short date-time pattern.
					CheckBox box = new CheckBox(file.getKey() + " ("
							+ DateTimeFormat.getFormat(DateTimeFormat.PredefinedFormat.DATE_TIME_SHORT).format(file.getValue()) + ")");
					// deleteFiles relies on this form value being the plain name.
					box.setFormValue(file.getKey());
					UploadPanel.this.files.add(box);
				}
			}
		});
	}


	/**
	 * A search in a file repository: its address, its search form, and the files found, which are
	 * imported among the uploaded files.
	 */
	private Panel getRepositoryPanel(final FileRepositoryDescription repo) {

		Panel result = new Panel("Search in " + repo.getDisplayName());
		final TextBox url = new TextBox();
		// The URL box starts with the repository's example address, which the user replaces with a
		// real one.
		url.setText(repo.getUrlExample());
		final SearchForm form = repo.getSearchForm();
		// One check box per file found: the file name as text, its id as form value.
		final VerticalPanel found = new VerticalPanel();

		result.add(url);
		result.add(form);
		result.add(new Button("Search", new ButtonListenerAdapter() {
			@Override
			public void onClick(Button button, EventObject e) {
				// isInformationReady returns null when the form is complete, otherwise the message
				// to show; nothing is sent to the server in that case.
				String notReady = form.isInformationReady();
				if (notReady != null) {
					MessageBox.alert(notReady);
					return;
				}

				// The search is two chained calls: testURL checks the typed address, and only a
				// reachable one leads to searchFile, which gets the form's information and not the
				// URL.
				UploadPanel.this.service.testURL(UploadPanel.this.userId, url.getText(), repo.getFileRepositoryInquiryService(), new Callback<Boolean>() {
					@Override
					public void onSuccess(Boolean reachable) {
						// An unreachable address shows the bad-URL message, and the earlier
						// results stay as they were.
						if (! reachable) {
							MessageBox.alert(FileRepositoryErrorMessage.BAD_URL_MSG.getValue());
							return;
						}

						UploadPanel.this.service.searchFile(UploadPanel.this.userId, form.getInformation(), new Callback<Map<String, String>>() {
							@Override
							public void onSuccess(Map<String, String> files) {
								// Each successful search replaces all earlier results of this
								// repository panel.
								found.clear();
								for (Map.Entry<String, String> file : files.entrySet()) {
									CheckBox box = new CheckBox(file.getKey());
									// The map key is shown as the file name and the map value is
									// kept as the box's form value, which the import sends back.
									box.setFormValue(file.getValue());
									found.add(box);
								}
							}
						});
					}
				});
			}
		}));
		result.add(found);
		result.add(new Button("Import the selected files", new ButtonListenerAdapter() {
			@Override
			public void onClick(Button button, EventObject e) {
				// The map is keyed by the shown file name, so if two checked files share a name
				// only the later one is imported.
				Map<String, String> selected = new HashMap<String, String>();
				for (Widget w : found)
					if (((CheckBox) w).getValue())
						selected.put(((CheckBox) w).getText(), ((CheckBox) w).getFormValue());
				// Success reloads the list of uploaded files, not the search results.
				UploadPanel.this.service.writeFilesFromRepoDescription(UploadPanel.this.userId, selected, new RefreshCallback<Void>());
			}
		}));

		return result;
	}


	/**
	 * Shows the message of a failed call.
	 */
	private abstract class Callback<T> implements AsyncCallback<T> {
		@Override
		public void onFailure(Throwable caught) {
			// The exception's message is shown as is and the call is not retried.
			MessageBox.alert(caught.getMessage());
		}
	}

	/**
	 * Lists the uploaded files again once the call succeeded.
	 */
	private class RefreshCallback<T> extends Callback<T> {
		@Override
		public void onSuccess(T result) {
			// The result is ignored; any successful change is followed by a fresh listing.
			refreshFiles();
		}
	}
}
