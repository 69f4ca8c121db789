/*
 * Shows a modal 800 by 600 wizard window that decorates a BPMN definitions element by walking
 * through card-layout steps: upload, assignment and download, or only assignment and download when
 * built with a NoUploadPageChangeListener. The constructor chosen decides which listener field is
 * set and which init method builds the cards, and the other listener stays null. Back and Next
 * toolbar buttons read the active card's id to choose the transition. Next hands the real work to
 * the listener and masks the window until its callback builds the assignment panel, fills the
 * download card, closes the window or shows an error.
 */
package com.sellefen.petalsbpm.mapping.client.ui;

import com.sellefen.geasywebeditor.client.file.repository.FileRepositoryDescription;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IDefinitionsBean;
import com.sellefen.petalsbpm.mapping.client.file.upload.FileInformationNode;
import com.sellefen.petalsbpm.mapping.client.file.upload.MappingInformation;
import com.sellefen.petalsbpm.mapping.client.ui.assign.AssignmentEndCallBack;
import com.sellefen.petalsbpm.mapping.client.ui.assign.AssignmentPanel;
import com.sellefen.petalsbpm.mapping.client.ui.assign.DefinitionsFilter;
import com.sellefen.petalsbpm.mapping.client.ui.upload.InformationExtractionCallback;
import com.sellefen.petalsbpm.mapping.client.ui.upload.UploadPanel;
import com.gwtext.client.core.EventObject;
import com.gwtext.client.widgets.Button;
import com.gwtext.client.widgets.MessageBox;
import com.gwtext.client.widgets.Panel;
import com.gwtext.client.widgets.Toolbar;
import com.gwtext.client.widgets.ToolbarButton;
import com.gwtext.client.widgets.Window;
import com.gwtext.client.widgets.event.ButtonListenerAdapter;
import com.gwtext.client.widgets.form.Label;
import com.gwtext.client.widgets.layout.CardLayout;
import com.gwtext.client.widgets.layout.FitLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A wizard window to decorate a BPMN definitions element
 * (upload, assignment and download steps).
 * <p>
 *
 * The reader must note that we use a card layout to display different contents (the upload panel,
 * the assignment panel, and the download panel). Card layout are "screens" below the starting one.
 * We use it to display a screen after another (three in that case).
 * </p>
 *
 */
public class MappingWindow extends Window {

	/**
	 * The toolbar handlers compare these ids with the active card's id, so each must stay unique
	 * and match the id set on its panel.
	 */
	private final String uploadCardId = "uploadCard";
	private final String assignmentCardId = "assignementCard";
	private final String downloadCardId = "downloadCard";

	/**
	 * Only init builds this panel; in the no-upload flow it stays null.
	 */
	private Panel uploadPanel;
	private AssignmentPanel assignementPanel;
	private Panel downloadPanel;

	/**
	 * Only one of these listeners is set, depending on the constructor, and each init method's
	 * handlers call only their own listener.
	 */
	private PageChangeListener pageChangeListener;
	private NoUploadPageChangeListener noUploadPageChangeListener;

	private IDefinitionsBean defs;
	private String userId;


	/**
	 * Starts the upload flow with an empty list of repository descriptions.
	 */
	public MappingWindow( IDefinitionsBean defs, String userId, PageChangeListener pcl ) {
		this( defs, userId, pcl, new ArrayList<FileRepositoryDescription>());
	}

	/**
	 * Delegates with an empty mapping and no pre-mapped nodes, so the assignment step shows only
	 * the nodes extracted after upload.
	 */
	public MappingWindow( IDefinitionsBean defs, String userId, PageChangeListener pcl, List<FileRepositoryDescription> fileRepoDescriptions ) {
		this( defs, userId, pcl, fileRepoDescriptions, new HashMap<String, MappingInformation>(), new ArrayList<FileInformationNode>());
	}

	/**
	 * The mapping and mappedNodes references are captured by the Next handler and passed to the
	 * assignment panel once extraction finishes.
	 */
	public MappingWindow(
			IDefinitionsBean defs,
			String userId,
			PageChangeListener pcl,
			List<FileRepositoryDescription> fileRepoDescriptions,
			Map<String, MappingInformation> mapping,
			List<FileInformationNode> mappedNodes) {

		super("BPMN decoration window", 800, 600);
		this.defs = defs;
		this.userId = userId;

		this.pageChangeListener = pcl;
		this.noUploadPageChangeListener = null;
		// init runs before onWindowInit, so the listener is notified only once all cards and the
		// toolbar exist; a null pcl makes this notification throw.
		init( fileRepoDescriptions, mapping, mappedNodes );

		// Notify the listener that the window is initialized
		this.pageChangeListener.onWindowInit( userId );
	}


	/**
	 * Builds the flow without an upload card; file information is requested inside
	 * initWithoutUpload, before onWindowInit is notified.
	 */
	public MappingWindow( IDefinitionsBean defs, String userId, NoUploadPageChangeListener pcl ) {
		super("BPMN decoration window", 800, 600);
		this.defs = defs;
		this.userId = userId;

		this.pageChangeListener = null;
		this.noUploadPageChangeListener = pcl;
		initWithoutUpload();

		// Notify the listener that the window is initialized
		this.noUploadPageChangeListener.onWindowInit( userId );
	}

	/**
	 * Initializes the window with the upload panel.
	 * <p>
	 * Footer is added.
	 * </p>
	 */
	private void init( List<FileRepositoryDescription> repoDescriptions, Map<String, MappingInformation> mapping, List<FileInformationNode> mappedNodes ) {

		// The fit layout makes the single wizard panel fill the window, and the window is modal
		// and constrained to its container.
		setLayout(new FitLayout());
		setModal( true );
		setConstrain( true );

		final Panel wizardPanel = new Panel();
		wizardPanel.setLayout(new CardLayout());
		// Index 0 is the upload panel, the first card added below, so the wizard opens on the
		// upload step.
		wizardPanel.setActiveItem( 0 );
		wizardPanel.setBorder( false );

		// First card for the upload panel
		this.uploadPanel = new UploadPanel( this.userId, repoDescriptions );
		// Each card gets its id so the toolbar handlers can recognise the active step and switch
		// with setActiveItemID.
		this.uploadPanel.setId( this.uploadCardId );
		wizardPanel.add( this.uploadPanel );


		// Second card for the assignment panel
		this.assignementPanel = new AssignmentPanel( this.defs );
		this.assignementPanel.setId( this.assignmentCardId );
		wizardPanel.add( this.assignementPanel );


		// Third card for the download panel
		this.downloadPanel = new Panel();
		this.downloadPanel.setId( this.downloadCardId );
		this.downloadPanel.setBorder( false );
		// Placeholder shown until the listener's panel replaces it after the assignment step.
		this.downloadPanel.add( new Label( "Please wait..." ));
		wizardPanel.add( this.downloadPanel );


		//Create a ToolBar to control the wizard
		Toolbar toolbar = new Toolbar();
		ToolbarButton backButton = new ToolbarButton( "Back", new ButtonListenerAdapter() {
			@Override
			public void onClick(Button button, EventObject e) {
				// Back moves one step down the sequence upload, assignment, download; on the
				// upload card it does nothing.
				CardLayout cardLayout = (CardLayout) wizardPanel.getLayout();
				String panelID = cardLayout.getActiveItem().getId();
				if ( panelID.equals( MappingWindow.this.assignmentCardId )) {
					wizardPanel.setActiveItemID( MappingWindow.this.uploadCardId );

				} else if ( panelID.equals( MappingWindow.this.downloadCardId )) {
					wizardPanel.setActiveItemID( MappingWindow.this.assignmentCardId );
				}
			}
		});
		toolbar.addButton( backButton );
		// The fill pushes the Next button to the right end of the toolbar.
		toolbar.addFill();

		ToolbarButton nextButton = new ToolbarButton( "Next", new ButtonListenerAdapter() {
			@Override
			public void onClick(Button button, EventObject e) {

				CardLayout cardLayout = (CardLayout) wizardPanel.getLayout();
				String panelID = cardLayout.getActiveItem().getId();

				if( panelID.equals( MappingWindow.this.uploadCardId )) {
					// The mask stays until a callback branch removes it, so every branch must call
					// removeWaitingBar.
					showWaitingBar();

		    		MappingWindow.this.pageChangeListener.onUploadEnd(
		    				MappingWindow.this.userId,
		    				MappingWindow.this.defs,
		    				new InformationExtractionCallback() {
		    					@Override
		    					public void onInformationRetrieved( List<FileInformationNode> nodes, DefinitionsFilter filter ) {
		    						wizardPanel.setActiveItemID( MappingWindow.this.assignmentCardId );
		    						// Pre-mapped nodes are appended so the assignment panel shows
		    						// them with the extracted ones; the listener's list must
		    						// accept addAll since it is changed in place.
		    						nodes.addAll( mappedNodes );
		    						MappingWindow.this.assignementPanel.build( nodes, mapping, filter );
		    						removeWaitingBar();
		    					}

		    					@Override
		    					public void onError(String errorMsg) {
		    						// On failure the wizard stays on the upload card with the mask
		    						// lifted, so the user can press Next again.
		    						MessageBox.alert( errorMsg );
		    						removeWaitingBar();
		    					}
		    				});
				}

				// assignment PageId
				else if ( panelID.equals( MappingWindow.this.assignmentCardId )) {
					showWaitingBar();

					// The listener gets the assignment panel itself to read the user's
					// assignments, and its callback decides whether the wizard ends or moves to
					// the download step.
					MappingWindow.this.pageChangeListener.onAssignmentEnd(
							MappingWindow.this.userId,
							MappingWindow.this.defs,
							MappingWindow.this.assignementPanel,
		    				new AssignmentEndCallBack() {
		    					@Override
		    					public void onMappingOK( Panel panel, boolean closeWindow ) {

		    					    // A true closeWindow ends the wizard without ever showing the
		    					    // download card.
		    					    if ( closeWindow ) {
		    					    	removeWaitingBar();
		    					        close();

		    					    } else {
		    							wizardPanel.setActiveItemID( MappingWindow.this.downloadCardId );

		    							// show the panel returned by the listener
		    							MappingWindow.this.downloadPanel.clear();
		    							MappingWindow.this.downloadPanel.add( panel );
		    							MappingWindow.this.downloadPanel.doLayout();

		    							removeWaitingBar();
		    					    }
		    					}

								@Override
								public void onError(String errorMsg) {
									MessageBox.alert( errorMsg );
									removeWaitingBar();
								}
							}
					);
				}
			}
		});

		toolbar.addButton( nextButton );
		wizardPanel.setBottomToolbar( toolbar );

		add( wizardPanel );
	}

	/**
	 * Initializes the window without upload panel.
	 * <p>
	 * Footer is added.
	 * </p>
	 */
	private void initWithoutUpload() {

		// Same window setup as init, but the card sequence here is assignment then download.
		setLayout(new FitLayout());
		setModal( true );
		setConstrain( true );

		final Panel wizardPanel = new Panel();
		wizardPanel.setLayout(new CardLayout());
		// Index 0 is the assignment panel in this flow.
		wizardPanel.setActiveItem( 0 );
		wizardPanel.setBorder( false );

		// First card for the assignment panel
		this.assignementPanel = new AssignmentPanel( this.defs );
		this.assignementPanel.setId( this.assignmentCardId );

		// Extraction is requested before the panel joins the wizard and before onWindowInit; the
		// panel is built whenever the callback arrives, with an empty mapping since this flow
		// takes no prior one, and on error only an alert shows because no mask was set.
		this.noUploadPageChangeListener.getFileInformation(
				this.userId,
				this.defs,
				new InformationExtractionCallback() {
					@Override
					public void onInformationRetrieved(List<FileInformationNode> nodes, DefinitionsFilter filter) {
						MappingWindow.this.assignementPanel.build( nodes, new HashMap<String, MappingInformation>(), filter );
					}

					@Override
					public void onError(String errorMsg) {
						MessageBox.alert( errorMsg );
					}
				}
		);

		wizardPanel.add( this.assignementPanel );


		// Second card for the download panel
		this.downloadPanel = new Panel();
		this.downloadPanel.setId( this.downloadCardId );
		// Unlike the upload flow, this download card keeps its default border.
		this.downloadPanel.add( new Label( "Please wait..." ));
		wizardPanel.add( this.downloadPanel );


		//Create a ToolBar to control the wizard
		Toolbar toolbar = new Toolbar();
		ToolbarButton backButton = new ToolbarButton( "Back", new ButtonListenerAdapter() {
			@Override
			public void onClick(Button button, EventObject e) {
				// Back only leads from download to assignment; on the assignment card it does
				// nothing.
				CardLayout cardLayout = (CardLayout) wizardPanel.getLayout();
				String panelID = cardLayout.getActiveItem().getId();
				if ( panelID.equals( MappingWindow.this.downloadCardId )) {
					wizardPanel.setActiveItemID( MappingWindow.this.assignmentCardId );
				}
			}
		});
		toolbar.addButton( backButton );
		toolbar.addFill();

		ToolbarButton nextButton = new ToolbarButton( "Next", new ButtonListenerAdapter() {
			@Override
			public void onClick(Button button, EventObject e) {

				CardLayout cardLayout = (CardLayout) wizardPanel.getLayout();
				String panelID = cardLayout.getActiveItem().getId();

				// assignment PageId
				if ( panelID.equals( MappingWindow.this.assignmentCardId )) {
					// Every callback branch below lifts the mask, including the one that closes
					// the window.
					showWaitingBar();

					MappingWindow.this.noUploadPageChangeListener.onAssignmentEnd(
							MappingWindow.this.userId,
							MappingWindow.this.defs,
							MappingWindow.this.assignementPanel,
		    				new AssignmentEndCallBack() {
		    					@Override
		    					public void onMappingOK( Panel panel, boolean closeWindow ) {

		    					    // A true closeWindow ends the wizard without showing the
		    					    // download card.
		    					    if ( closeWindow ) {
		    					    	removeWaitingBar();
		    					        close();

		    					    } else {
		    							wizardPanel.setActiveItemID( MappingWindow.this.downloadCardId );

		    							// show the panel returned by the listener
		    							MappingWindow.this.downloadPanel.clear();
		    							MappingWindow.this.downloadPanel.add( panel );
		    							MappingWindow.this.downloadPanel.doLayout();

		    							removeWaitingBar();
		    					    }
		    					}

								@Override
								public void onError(String errorMsg) {
									MessageBox.alert( errorMsg );
									removeWaitingBar();
								}
							}
					);
				}
			}
		});

		toolbar.addButton( nextButton );
		wizardPanel.setBottomToolbar( toolbar );

		add( wizardPanel );
	}


	/**
	 * Covers the window element with a mask showing a wait message, blocking clicks until
	 * removeWaitingBar unmasks it.
	 */
	private void showWaitingBar() {
		getEl().mask("Please wait...", true);
	}


	/**
	 * Called in each callback branch that follows a showWaitingBar call.
	 */
	private void removeWaitingBar() {
		getEl().unmask();
	}
}
