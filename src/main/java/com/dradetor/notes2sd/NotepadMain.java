/*
 * Runs a plain-text editor screen that opens, edits, searches and saves files on external storage,
 * and can encrypt them with a password. Small files are read at once, larger ones through
 * LoadFileTask, and files above a heap-based limit are kept as temporary chunk files that update()
 * swaps in as the scroll view reaches its top or bottom. Saves either write synchronously or go to
 * SaveFileTask or SaveChunksTask, and handlePendingAction then runs a new, open or exit that a
 * save prompt held back. Find next, find previous, replace and replace-all share the search fields
 * (findText, searchIndex, searchOffset, isForward and the found flags), and resetSearch clears
 * them whenever the find term changes. Settings from the default shared preferences are applied
 * again on create, on resume and after a configuration change.
 */
package com.dradetor.notes2sd;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Activity holding all editor state in fields, many package-private, and passing itself to the
 * listener and task classes it creates. It is the click handler for the toolbar and find-bar
 * buttons, and the scroll view receives it through setScrollListener as an Updatable.
 */
public class NotepadMain extends android.support.v7.app.AppCompatActivity implements View.OnClickListener, Updatable {
    private EditText findField, replaceField;
    EditText textArea;
    LinearLayout rootLayout, findBarBottom, bottomLayout, findBarTop, adContainer;
    private MyScrollView scrollView;
    private TextWatcher textWatcher;
    private KeyboardVisibilityListener keyboardListener;
    private Button saveButton, saveAsButton, openButton, menuButton, closeButton;
    private Button findPrevButton, findNextButton, clearFindButton, replaceButton, replaceAllButton;
    private ActionPopupWindow popupMenuHelper;
    private ActionItem settingsItem, redoItem, undoItem, findReplaceItem, findItem, readModeItem,  closeItem;
    TextStateHelper textStateHelper;
    private SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * filePath stays empty while the text has never been saved, and saveFile, closeFile,
     * confirmExit and the open button test for "" to recognise an untitled buffer. content is a
     * scratch string reused for loading, saving and carrying text across a configuration change.
     */
    String filePath="",fileName="New Text.txt",content;
    File currentFile = null;
    boolean modified = false;
    /**
     * Codes handled by handlePendingAction: 1 starts a new file, 2 opens the file chooser, 3
     * finishes the activity, and 0 means nothing is waiting.
     */
    int pendingAction=0;
    boolean menuOpened=false;
    /**
     * 1 means editable and 2 means read mode with the text area not focusable; toggleReadMode
     * switches between the two.
     */
    private int readMode=1; 
    private boolean suppressToast=false,selectedFlag=false;
    /**
     * Line-ending mode used by applyLineEnding on save: 1 keeps the text as typed, 2 writes CRLF,
     * 3 LF and 4 CR. It is read from the "lineEnding" preference.
     */
    int lineEndingMode=1;
    /**
     * saveEncoding is used only by saveFileDirect. openEncoding decodes every read and also
     * encodes the temporary chunk files in writeFile. The value "guess" lets detectEncoding pick a
     * charset.
     */
    String saveEncoding="UTF-8",openEncoding="UTF-8";  
    private String findText="",searchText="",haystack="",replaceText="";
    /**
     * searchIndex is the start of the last match and searchOffset is where the next find begins.
     * findNext leaves searchOffset one past the match, and findPrevious leaves it one before.
     */
    private int searchIndex=0,searchOffset=0;
    /**
     * wholeWordFlag records that at least one whole-word match has been seen since the last
     * resetSearch, so a later miss can tell "no more" apart from "not found".
     */
    private boolean isForward=true,matchCase=true,findWholeWords=false,wholeWordFlag=false,searchFoundFlag=false;
    boolean okReplaceFlag=true,okReplaceFlagBlank=false,showTaskbar=false,findReset=false,replaceReset=false,LFKeyMode = false;
    private boolean volumeCursor=false;
    private int heightThreshold=1060;
    /**
     * chunkNo is the slot of the chunk file the shown text begins in, and totalChunks is the
     * highest slot update() may move to.
     */
    int chunkNo=0,totalChunks=0;
    boolean largeFile=false;
    int sizeInkB=0;
    int scrollUnit=50; 
    /**
     * Files smaller than this many kB are read on the UI thread in openFile; larger ones go
     * through LoadFileTask.
     */
    private int backgroundLoadKb=100; 
    /**
     * These are defaults only: initViews replaces largeFileKb and charLimit with values derived
     * from the heap size. Text shorter than backgroundSaveChars characters is saved synchronously.
     */
    private int largeFileKb=10000,charLimit=500000,backgroundSaveChars=100000;
    boolean empty=true,encrypted=false;
    String password="12345678",decryptedText="";
    int wrongPasswordCount=0;
    private String sdPath="/";
    String baseName="", extension="", folderPath="";
	boolean openFromMenu = false;
	/**
	 * A large file's chunk files live in the folder tempFilePath + ".temp" and are named
	 * tempDirName + ".temp" + slot number, as saveFile, update and deleteTempDir build them.
	 */
	String tempFilePath = "";
	String tempDirName = "";
	boolean delayed =false;
	/**
	 * showNavigationBar clears pendingShow and hideNavigationBar clears pendingHide. openFile sets
	 * lineCountPending for each opened file.
	 */
	boolean adLoaded=false,fullscreen=false,keyboardOpen=false,pendingShow=false,pendingHide=false,lineCountPending=true;
  
    private void replaceAll(){
    	// A changed find term clears the earlier search state and highlights before the run
    	// starts.
    	if(!findText.equals(findField.getText().toString().trim()))resetSearch();
    	okReplaceFlag=true;
    	// Replace-all always scans from the start of the text, whatever position find next or find
    	// previous reached.
    	searchOffset=0;
	    searchIndex=0;
	    findText=findField.getText().toString().trim();    
	    // With case matching off, both the term and haystack are lowercased with the default
	    // locale. haystack serves only the presence test and the found flag; the loop below
	    // rescans the live buffer.
	    if (matchCase) {   	    	
	    	searchText=findText;
	    	haystack=textArea.getText().toString();
	    }
	    else{ 	
	    	searchText=findText.toLowerCase(Locale.getDefault());
	    	haystack=textArea.getText().toString().toLowerCase(Locale.getDefault());    
	    }	
	    if(findText.length()==0){
	    	 Toast.makeText(getApplicationContext(), "Enter what to replace.", Toast.LENGTH_SHORT).show();	    	 
	    }else{
	    	if(haystack.length() ==0){   				 
	    		Toast.makeText(getApplicationContext(), "No text!", Toast.LENGTH_SHORT).show();
	    		}else{
	    			// Checks the whole text once up front, so no replacement loop runs when the
	    			// term appears nowhere, as a whole word or otherwise.
	    			if(haystack.contains(searchText)==false)
	    			{
	    				Toast.makeText(getApplicationContext(), "Cannot find '"+findText+"' in the text", Toast.LENGTH_SHORT).show();				    				
	    			}else{
	    				replaceText=replaceField.getText().toString();
	    				// An empty replacement needs confirmation first. confirmReplaceWithBlank
	    				// clears okReplaceFlag, so the check below skips replacing on this click.
	    				if (replaceText.length()==0 && !okReplaceFlagBlank ) {
	    	    			confirmReplaceWithBlank();			    			
	    				}//end of length empty   		
	    		    			    	    			
	    				if(okReplaceFlag==true ){	    			    					    			    			
	    					// The buffer is edited in place, so each index found in it refers to
	    					// the text after all earlier replacements.
	    					StringBuffer buffer = new StringBuffer(textArea.getText().toString());
	    					int offset = 0;
	    					int index = 0;
	    					if (matchCase) {
	    						// Each pass finds the next match at or after offset and replaces
	    						// it. A pass that finds none ends the loop, because index is then
	    						// -1.
	    						while (index >= 0 ) {
    								if(findWholeWords)
    								{   			    						
    									// Whole-word mode walks forward from offset through the
    									// matches until one is bounded on both sides or none is
    									// left.
    									index = buffer.toString().indexOf(searchText, offset);
    									while(index!=-1)
    									{
    										boolean boundaryLeft=false;
    										boolean boundaryRight=false;
    										// A match at position 0 has nothing to its left, so it
    										// counts as bounded on that side.
    										if(index != 0){
    			    		    				 char leftChar=buffer.toString().charAt(index-1); 
        		    			    			 // Only a space and the listed punctuation count as
        		    			    			 // word boundaries. Letters, digits, tabs and line
        		    			    			 // breaks do not, so "dog" in "cat\ndog" is not taken
        		    			    			 // as a whole word.
        		    			    			 if(leftChar==' '|| leftChar=='.'|| leftChar==','|| leftChar==';'
        		    			    					 || leftChar=='?'|| leftChar=='('|| leftChar==')'
        		    			    					 || leftChar=='!'|| leftChar=='-'|| leftChar=='"'
        		    			    					 || leftChar=='/'|| leftChar==':'|| leftChar=='\\')
    			    		    				 {
    			    			    		         boundaryLeft=true;
    			    			    			 }    		    			    			 
        		    			    		}else{
        				 						boundaryLeft=true;
        		    							}
        		    			    		
        		    			    		// A match that ends exactly at the end of the text
        		    			    		// counts as bounded on the right.
        		    			    		if(searchText.length()+index!=buffer.toString().length()){
			    		    				 char rightChar= buffer.toString().charAt(searchText.length()+index); 			    		    			     
		    			    			 if(rightChar==' '|| rightChar=='.'|| rightChar==','|| rightChar==';'
		    			    					 || rightChar=='?'|| rightChar=='('|| rightChar==')'
		    			    					 || rightChar=='!'|| rightChar=='-'|| rightChar=='"'
		    			    					 || rightChar=='/'|| rightChar==':'|| rightChar=='\\')
			    		    				 {
			    			    		         boundaryRight=true;     			    			    		         
			    			    			 }    		    			    			 
        		    			    		}else{
        				 						boundaryRight=true;
        		    							}       		    			    		
        		    			    		if(boundaryLeft && boundaryRight){
        		    			    			 wholeWordFlag=true;
        		    			    			 break;     			    			    			 
        		    			    		 } 
        		    			    		 // Moves one character past the rejected candidate, so
        		    			    		 // a match overlapping it can still be tried.
        		    			    		 index=buffer.toString().indexOf(searchText, index+1);
        		    			    	 }//--------while end
        		    			    	 // When no whole word is left, the found flag becomes true
        		    			    	 // only if some earlier pass matched a whole word. That
        		    			    	 // keeps the "Cannot find" toast away after replacements
        		    			    	 // have already been made.
        		    			    	 if(index==-1){
        		    			    		 searchFoundFlag=wholeWordFlag;    		    			    	 
        		    			    	 }
    		    			    	}//if whole words
    								else{
    									index = buffer.toString().indexOf(searchText, offset);
    									if(index==-1){
    										// haystack still holds the text from before the loop,
    										// and it contains the term (checked above). The flag
    										// therefore comes out true and the loop ends without a
    										// toast.
    										searchFoundFlag= haystack.contains(searchText);    		    			    	 
    		    			    		}
    		    			    	}//else of whole words
	    							if(index == -1 ){
    		    			    		if (searchFoundFlag==true) {
    		    			    			//nothing to do
    		    			    		}else{
    		    			    			// Reached only in whole-word mode, when no whole-word
    		    			    			// match has been seen since the last resetSearch.
    		    			    			Toast.makeText(getApplicationContext(), "Cannot find '"+findText+"' in the text", Toast.LENGTH_SHORT).show();		    			    		
    		    			    			break;                
                                    }
                                }else{
	    		    			    	buffer.replace(index, index + searchText.length(), replaceText);
	    		    			    	// Resuming after the inserted text stops a replacement
	    		    			    	// that contains the term from matching again. Replacing
	    		    			    	// "a" with "aa" in "a b" gives "aa b" with offset 2, and
	    		    			    	// the next search from 2 finds nothing.
	    		    			    	offset=index+replaceText.length(); //continue after the replacement
                                }
                            }//end of while
	    					}//end of matchcase
	    					else {  // Case-insensitive found at location
	    						while (index >= 0 ) {
	    							if(findWholeWords)
	    							{   			    						
	    								// The buffer is lowercased again on every search because
	    								// earlier replacements have changed it.
	    								index = buffer.toString().toLowerCase(Locale.getDefault()).indexOf(searchText, offset);
	    								while(index!=-1)
	    								{
	    									boolean boundaryLeft=false;
	    									boolean boundaryRight=false;
	    									if(index != 0){
		    		    				 // Boundary characters are read from the original,
		    		    				 // un-lowercased buffer. The boundary set contains no
		    		    				 // letters, so case does not affect the test.
		    		    				 char leftChar=buffer.toString().charAt(index-1); 
    			    			 if(leftChar==' '|| leftChar=='.'|| leftChar==','|| leftChar==';'
    			    					 || leftChar=='?'|| leftChar=='('|| leftChar==')'
    			    					 || leftChar=='!'|| leftChar=='-'|| leftChar=='"'
    			    					 || leftChar=='/'|| leftChar==':'|| leftChar=='\\')
		    		    				 {
		    			    		         boundaryLeft=true;
		    			    			 }    		    			    			 
    		    			    		}else{
				 						boundaryLeft=true;
    		    							}
    		    			    		
    		    			    		if(searchText.length()+index!=buffer.toString().length()){
		    		    				 char rightChar= buffer.toString().charAt(searchText.length()+index); 			    		    			     
    			    			 if(rightChar==' '|| rightChar=='.'|| rightChar==','|| rightChar==';'
    			    					 || rightChar=='?'|| rightChar=='('|| rightChar==')'
    			    					 || rightChar=='!'|| rightChar=='-'|| rightChar=='"'
    			    					 || rightChar=='/'|| rightChar==':'|| rightChar=='\\')
		    		    				 {
		    			    		         boundaryRight=true;     			    			    		         
		    			    			 }    		    			    			 
    		    			    		}else{
				 						boundaryRight=true;
    		    							}       		    			    		
    		    			    		if(boundaryLeft && boundaryRight){
    		    			    			 wholeWordFlag=true;
    		    			    			 break;     			    			    			 
    		    			    		 } 
    		    			    		 index=buffer.toString().toLowerCase(Locale.getDefault()).indexOf(searchText, index+1);
    		    			    	 }//--------while end
    		    			    	 if(index==-1){
    		    			    		 searchFoundFlag=wholeWordFlag;    		    			    	 
    		    			    	 }
		    			    	}//if whole words
								else{
									index = buffer.toString().toLowerCase(Locale.getDefault()).indexOf(searchText,offset);
									if(index==-1){
										searchFoundFlag= haystack.contains(searchText);    		    			    	 
		    			    		}
		    			    	}//else of whole words
								if(index==-1)
		    			    	{ 
		    			    		if (searchFoundFlag==true) {
		    			    			//nothing to do
		    			    		}else{
		    			    			Toast.makeText(getApplicationContext(), "Cannot find '"+findText+"' in the text", Toast.LENGTH_SHORT).show();	    			    		
		    			    			break;                 
		                                }
		                            }else{  
	    		    			    		buffer.replace(index, index + searchText.length(), replaceText);
	    		    			    		offset=index+replaceText.length(); //continue after the replacement
		                            }
	    					}//end of while
	    					}//end of else not matchCase
	    					// After a run that found the term, the text is shown with the
	    					// replacement highlighted.
	    					if (searchFoundFlag==true) 
	    					{
	    						Spannable highlighted = new SpannableString(buffer);              
	                        	
	    				    	// Highlights every occurrence of the replacement text in the
	    				    	// result, including any that were there before the run.
	    				    	int highlightAt=buffer.toString().indexOf(replaceText,0);   	
	    				    	// The length test keeps an empty replacement from looping forever.
	    				    	// Searching for "" returns the start position itself, and the step
	    				    	// below would then add 0.
	    				    	while(highlightAt>=0 && replaceText.length()>0)
	    				    	{
	    				    		highlighted.setSpan(new BackgroundColorSpan(highlightColor), highlightAt , highlightAt+replaceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);	    				    		
	    				    		// Stepping by the replacement length marks occurrences that do
	    				    		// not overlap: "aa" in "aaaa" is marked at 0 and at 2.
	    				    		highlightAt=buffer.toString().indexOf(replaceText,replaceText.length()+highlightAt);	    							
	    				    	}
	    				    	// setText replaces the whole text, so highlights from earlier
	    				    	// finds are dropped.
	    				    	textArea.setText(highlighted);	    				    
	    					}	    				    
	    				}//------------end of okReplaceFlag		    				
        	    	}// end of found
	        }//end of no text    
	    }// end of finding text length	    
	}
	
	private void confirmReplaceWithBlank() {
	    okReplaceFlag=false; //replace only once the blank is confirmed
	    // show() returns at once without waiting for an answer. The caller therefore carries on
	    // with okReplaceFlag still false.
	    new AlertDialog.Builder(this)
	    .setIcon(R.drawable.cancel)
	    .setTitle("Confirmation!") 
	    .setMessage("Are you sure, you want to replace with blank?")
	    .setPositiveButton("Yes", new SetFlagsTrueListener(this)
        )
	    .setNegativeButton("No", new ClearFlagListener(this)
        )	     
	 .show();		
}

	// number of lines currently visible in the text area, which scrolls inside scrollView
	static int visibleLineCount(NotepadMain main) {
		int height = main.scrollView.getHeight();
		int scrollY = main.scrollView.getScrollY();
		Layout layout = main.textArea.getLayout();
		int firstLine = layout.getLineForVertical(scrollY);
		return layout.getLineForVertical(height + scrollY) - firstLine;
	}

	final void prepareAndShowLineCount() {
		// The count comes from the text area's layout, so with word wrap on it counts wrapped
		// display lines rather than newline-separated lines.
		Toast.makeText(getApplicationContext(), "Total lines: " + textArea.getLineCount(), Toast.LENGTH_SHORT).show();
	}
//-------------------------------------------------------------------------
	//**** TEXT FILE MANAGEMENT METHODS*********************************************
	 private String detectEncoding(byte[] contents)
	 {
		 // Falls back to UTF-8 when guessing finds no charset or the ICU detector class is missing
		 // at run time.
		 String fileEncoding="UTF-8";
		 if(openEncoding.equals("guess"))
		 {		
			 try{
				 // ICU's CharsetDetector examines the raw bytes and returns its best-scoring
				 // match, or null.
				 com.ibm.icu.text.CharsetMatch charset = new com.ibm.icu.text.CharsetDetector().setText(contents).detect();
				 		 
				if (charset != null)
				{
					Toast.makeText(getApplicationContext(), "Guessed encoding: " + charset.getName(), Toast.LENGTH_SHORT).show();
					fileEncoding = charset.getName();
				}
				}catch(NoClassDefFoundError e){}		 		
		 }else{
			 // Any other setting is used as a charset name as it stands. An unknown name surfaces
			 // later as an UnsupportedEncodingException from new String.
			 fileEncoding = openEncoding;
		 }		 
		 return fileEncoding;
	 }
	 /**
	  * Writes text to a path in openEncoding; the chunk files of a large file are written this
	  * way. readFile decodes with the same setting, so the text reads back as written, and "guess"
	  * is not a charset name, so it becomes UTF-8. Errors are only printed, and the void return
	  * tells the caller nothing.
	  */
	 private void writeFile(String content, String nameWithPath){ 
		 try {
			 OutputStream outputstream = new FileOutputStream(nameWithPath);
			 String encoding = openEncoding;
			 if(encoding.equals("guess")){encoding = "UTF-8";}
			 try {
				 outputstream.write(content.getBytes(encoding));
			 } finally {
				 // Closing in finally releases the file even when the write throws.
				 outputstream.close();
			 }
		     }
		 catch (FileNotFoundException e)
		 {
			 e.printStackTrace();
		 }catch (UnsupportedEncodingException e)
		 {
			 e.printStackTrace();
		 } catch (IOException e) {
			e.printStackTrace();
		}	 
	 }//end of writeFile
	 
	 /**
	  * Reads a whole file into a byte array sized from the file's length and decodes it through
	  * detectEncoding. It returns null on any failure, and for a missing file or a runtime error
	  * it also writes a notice into the text area.
	  */
	 final String readFile(String nameWithPath){
		 String contentsString = null;
		 try {
			 File file = new File(nameWithPath);
			 byte[] contents = new byte[(int) file.length()];
			 
			 DataInputStream in = new DataInputStream(new FileInputStream(file));
			 try {
				 in.readFully(contents);
			 } finally {
				 in.close();
			 }
			 //detect the encoding
			 String fileEncoding = detectEncoding(contents);
			 contentsString = new String(contents, fileEncoding);	
		 }catch (FileNotFoundException e)
		 {
			 // update() reads chunk files through this method, so a missing file here means the
			 // temporary chunk folder is gone.
			 textArea.setText("Temporary files are deleted. Please reopen the file.");	
			 e.printStackTrace();
		 }
		 catch (IOException e) {
				e.printStackTrace();
			} catch (RuntimeException re) {
				textArea.setText("Something went wrong!");				 				
			}		 
		 return contentsString;
	 }

	 /**
	  * Hides the soft keyboard bound to the text area's window.
	  */
	 static void hideKeyboard(NotepadMain main) {
		 ((InputMethodManager) main.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(main.textArea.getWindowToken(), 0);
	 }
	 
	 /**
	  * Deletes the file at the pre-save path only when its extension disagrees with the current
	  * encryption state, which is exactly when updateFileExtension renamed the save. Saving
	  * "a.txt" encrypted writes "a.txtl" and then removes "a.txt"; a save under an unchanged name
	  * leaves the file alone.
	  */
	 final void deleteStaleFile(String path){
		 boolean isTxtl= path.toLowerCase(Locale.getDefault()).endsWith(".txtl");		 
		 boolean isLk = path.toLowerCase(Locale.getDefault()).endsWith(".lk");		 
		 if( (encrypted && !isTxtl && !isLk) || (!encrypted && (isTxtl || isLk)) ){
			 File fileToDelete = new File (path);   
	         if (fileToDelete.exists()) {   	        	 
                 fileToDelete.delete(); 	        	                    	 
	         }
		 }
	 }
	 
	 /**
	  * Adjusts filePath and content to the encryption state, deciding from the path as it was
	  * before the change; content must already hold the text to save. Encrypting turns ".txt" into
	  * ".txtl" ("a.txt" becomes "a.txtl") and adds ".lk" to any other name ("b.md" becomes
	  * "b.md.lk"). Decrypting strips these suffixes again, and an already encrypted name keeps its
	  * name and only has its content encrypted.
	  */
	 private void updateFileExtension(String oldPath){ 
		 boolean isTxtl= oldPath.toLowerCase(Locale.getDefault()).endsWith(".txtl");		 
		 boolean isLk = oldPath.toLowerCase(Locale.getDefault()).endsWith(".lk");
		 
		 if(encrypted && !isTxtl && !isLk){
			 content =encryptText(content); 
			 if(filePath.toLowerCase(Locale.getDefault()).endsWith(".txt")){
				 filePath=filePath+"l";
			 }else{
				 filePath=filePath+".lk";
			 }		 
		 }else if(!encrypted && (isTxtl || isLk)){
			 // Strips one character for ".txtl" and three for ".lk", the lengths of the suffixes
			 // added above.
			 if(isTxtl)filePath=filePath.substring(0, filePath.length() - 1);
			 else if(isLk) filePath=filePath.substring(0, filePath.length() - 3);
		 }else if(encrypted && (isTxtl || isLk)){
			 content =encryptText(content); 
		 }
	}
	//-------------------------
	private String encryptText(String inputText){
		// Encrypts the text with the current password and, along the way, appends that password to
		// an encrypted recovery log on external storage.
		PasswordCipher cipher = new PasswordCipher();
		// The log key is built from this device's Android ID: its first three and last three
		// characters in a fixed order, interleaved with fixed letters. The ID must have at least
		// three characters for these indexes, and a null ID falls back to the fixed default.
		String deviceId = Settings.Secure.getString(getBaseContext().getContentResolver(), Settings.Secure.ANDROID_ID);
		String recoveryKey="12345678";
		if (deviceId!=null)
		{ 
			int len = deviceId.length();
			recoveryKey= deviceId.charAt(2)+"m"+ deviceId.charAt(1)+"e"+ deviceId.charAt(0)+"n"+ deviceId.charAt(len-1)+"j"+deviceId.charAt(len-2)+"a"+deviceId.charAt(len-3)+"r";				
		}
		
		// The log lives in the hidden folder that onCreate creates when storage is mounted.
		File file = new File(sdPath+ "/.Notes2Sd/.appfile(don't_delete)/.passrecovery");
	    String newPassMsg="You may find your given password here. If the encrypted file is damaged you may not retrieve the file back even with correct password. Editing or modifying encrypted codes of a encrypted file is normally the cause of damage. \n (extra 0's are systematically added to the password to make the number of character atleast 8.)\n\n-------Date >  Filename : Password----------\n";
	    try {    
	    	String recoveryText="";
          
          if (file.exists()) {
		          byte[] contents = new byte[(int) file.length()];
		          
		          DataInputStream in = new DataInputStream(new FileInputStream(file));
		          try {
		        	  in.readFully(contents);
		          } finally {
		        	  in.close();
		          }
		          // Decodes with the platform default charset, matching the plain getBytes() used
		          // when writing below.
		          recoveryText = new String(contents);
		          String decryptedRecovery= new PasswordCipher().decrypt(recoveryKey, recoveryText);
		          
		          // A log that cannot be decrypted, for example one written under another key, is
		          // replaced by a fresh header rather than kept.
		          if(decryptedRecovery==null){
		        	  recoveryText = newPassMsg;
		          }else {
		        	  recoveryText = decryptedRecovery;
		          }
		    }else { //new record
		    	 recoveryText=newPassMsg;
		    }		    
          String iDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(new Date());
          // Records the name that filePath holds at call time. updateFileExtension calls this
          // before adding the encrypted extension, so a first encryption logs the plain name.
          String iFileName= filePath.substring(filePath.lastIndexOf('/')+1);            
          String iPass= " : " +password;
		  // Each entry is one line of the form "date >  name : password". The whole log is
		  // encrypted again and rewritten on every call.
		  recoveryText=recoveryText+"\n "+iDate+" >  "+iFileName+iPass;
          OutputStream output = new FileOutputStream(file);
          try {
        	  output.write(new PasswordCipher().encrypt(recoveryKey, recoveryText).getBytes()
        			  );
          } finally {
        	  output.close();
          }
        } catch (IOException e){
          e.printStackTrace();
		} 	
		
	    return cipher.encrypt(password, inputText);
	}
	
	//*******END OF TEXT MANAGEMENT METHODS**********************************************

	
	private String applyLineEnding(String content){
    	// Modes 2 to 4 first fold CRLF and lone CR into LF, so mixed endings convert cleanly.
    	// Replacing "\r\n" first keeps a CRLF from turning into two LFs. Mode 2 on "a\r\nb\rc"
    	// gives "a\nb\nc" and then "a\r\nb\r\nc"; any other mode returns the text unchanged.
    	switch(lineEndingMode){
    	case 2:
    		 content = content.replace("\r\n", "\n");
    		 content = content.replace("\r", "\n");
    		 content = content.replace("\n", "\r\n"); 
    		 break;
    	case 3:
    		 content = content.replace("\r\n", "\n");
    		 content = content.replace("\r", "\n"); 
    		 break;
    	case 4:
    		content = content.replace("\r\n", "\n"); 
    		content = content.replace("\r", "\n");
    		content = content.replace("\n", "\r");
    		break;
    	}    	
    	return content;
    }

	/**
	 * Runs SplitFileTask for this activity.
	 */
	static void startBackgroundTask(NotepadMain main) {
		new SplitFileTask(main).execute("");
	}
	
	/**
	 * Creates a new ad view inside the ad container and starts loading it, with both the view and
	 * the container left hidden. onConfigurationChanged calls this again after destroying the old
	 * view.
	 */
	private void initAds(){
		adContainer = (LinearLayout) findViewById(R.id.adLayout);
		adView = new AdView(this); 
	    adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	    adView.setAdSize(com.google.android.gms.ads.d.g);
	    adContainer.addView(adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    adView.setVisibility(View.GONE);
	    adContainer.setVisibility(View.GONE);	
	}
	
	/**
	 * Must run after initAds has created adView, as in onCreate and onConfigurationChanged.
	 */
	private void attachAdListener(){
	    adView.setAdListener(new AdStateListener(this)	    		    		
	    		);
	}

	final void openFile() { 
    	// Splits the path into the folder, base name and extension used for the title and for the
    	// name of the large-file backup. "/sd/docs/a.b.txt" gives folder "/sd/docs/", base "a.b"
    	// and extension ".txt".
    	int dotAt = filePath.lastIndexOf('.');
    	int slashAt = filePath.lastIndexOf('/');
    	// A dot before the last slash belongs to a folder name, so "/sd/v1.2/readme" gets base
    	// "readme" and an empty extension.
    	if (dotAt <= slashAt) dotAt = filePath.length(); // no extension
    	baseName = filePath.substring(slashAt+1, dotAt);
        extension = filePath.substring(dotAt);
        folderPath = filePath.substring(0, slashAt+1);
    	
        // Size in whole kB, rounded down, compared below with largeFileKb and backgroundLoadKb.
        sizeInkB = (int) (new File(filePath).length() / 1024);
        lineCountPending = true;
        
        updateTitle();
        
        // Encrypted files never take the large-file route, whatever their size.
        boolean encryptedFile = filePath.toLowerCase(Locale.getDefault()).endsWith(".txtl") || filePath.endsWith(".lk");
		 	    
          // A large file waits on the dialog; its Open and Cancel listeners, which are given this
          // activity, decide what happens next.
          if(sizeInkB>=largeFileKb && encryptedFile==false)
          {        	 
        	   new AlertDialog.Builder(this)
        		 	.setMessage("Currently supporting large files is experimental. Some features are not available for large files. If the file is modified and saved, a backup copy will be created in the same folder with the name \""+baseName+"(Original)"+extension+"\", so that if something wrong happens your file is still secured with " +
        		 			"it\'s original form.")
        	    .setPositiveButton("Open", new LargeFileConfirmListener(this)
        	    )
        	    .setNegativeButton("Cancel", new LargeFileCancelListener(this)
        	)		 
        	 .show();
        }else{
        	   largeFile = false;
        	   // Below backgroundLoadKb the file is read on the UI thread; anything larger goes to
        	   // LoadFileTask.
        	   if(sizeInkB<backgroundLoadKb){
        		   try
        		   {
        		   File file = new File(filePath);
                   byte[] contents = new byte[(int) file.length()];                  
                   DataInputStream in = new DataInputStream(new FileInputStream(file));
                   try {
                	   in.readFully(contents);
                   } finally {
                	   in.close();
                   }
                   content = new String(contents, detectEncoding(contents));                                               
                   if (filePath.toLowerCase(Locale.getDefault()).endsWith(".txtl") || filePath.endsWith(".lk")) {             
	                    // Encrypted content stays as ciphertext in content until the password
	                    // dialog is answered; the text area is not touched here.
	                    showPasswordDialog();		                    
	                }
	                else {	                    
	                   textArea.setText(content);
	                   // Cleared after setText, so the freshly loaded text starts out unmodified.
	                   modified = false;
	                }
        		   }  catch (FileNotFoundException e)
        		   {
        			   e.printStackTrace();							
        		   }catch (IOException e) {
        			   e.printStackTrace();
        		   }    				
        		   catch (OutOfMemoryError e){
        			   // A file that does not fit in memory leaves a centred notice in the text
        			   // area instead of its content.
        			   textArea.setGravity(Gravity.CENTER);
        			   textArea.setText("The file was too large to handle.");
        			   e.printStackTrace();            
        		   } catch (RuntimeException re) {
        			   textArea.setText("Something went wrong!");
        			   re.printStackTrace();             
        		   }
        	   }else{
        		   	new LoadFileTask(this).execute("");        	     
        	   }//end of large file mode	       
           }//end of normal mode        	
    }
    
    /**
     * Binds every view and listener of the current layout. It runs again after each configuration
     * change, so it also builds a new TextStateHelper and new menu items for the new views.
     */
    private void initViews(){
    	textArea=(EditText) findViewById(R.id.mainTextArea);
    	findField = (EditText) findViewById(R.id.findText);
	    replaceField = (EditText) findViewById(R.id.replaceText);
	    saveButton = (Button) findViewById(R.id.add);
	    saveAsButton = (Button) findViewById(R.id.fsdkeypad);
	    openButton =(Button) findViewById(R.id.fileNew);
	    menuButton= (Button) findViewById(R.id.menu);
	    closeButton=(Button) findViewById(R.id.close);
	    findPrevButton =(Button) findViewById(R.id.findPre);
	    findNextButton =(Button) findViewById(R.id.findNext);
	    clearFindButton = (Button) findViewById(R.id.findClear);
	    replaceButton = (Button) findViewById(R.id.replace1);
	    replaceAllButton = (Button) findViewById(R.id.replaceAll1);
	    scrollView = (MyScrollView) findViewById(R.id.scroll); //initializing scroll view
	    rootLayout = (LinearLayout) findViewById(R.id.mainContainer);
	    findViewById(R.id.actionBar1);
  		findBarBottom= (LinearLayout) findViewById(R.id.footBar);
  		findBarTop= (LinearLayout) findViewById(R.id.optionBar);
  		bottomLayout = (LinearLayout) findViewById(R.id.rootLayout);
  		
  	    // The helper is tied to this text area instance, so any earlier history is lost unless it
  	    // was stored first, as onConfigurationChanged does.
  	    textStateHelper = new TextStateHelper(textArea);
  	    saveButton.setOnClickListener(this);
  	    saveAsButton .setOnClickListener(this);
  	    openButton.setOnClickListener(this);
  	    menuButton.setOnClickListener(this);
  	    closeButton.setOnClickListener(this); 
 	    findPrevButton.setOnClickListener(this);
 	    findNextButton.setOnClickListener(this);
 	    clearFindButton.setOnClickListener(this);
 	    replaceButton.setOnClickListener(this);
 	    replaceAllButton.setOnClickListener(this);    
  	    
  	  // Ids 1 to 7 identify the entries of the popup menu built on the menu button.
  	  closeItem = new ActionItem(7, "Close", getResources().getDrawable(R.drawable.close)); 
  		settingsItem = new ActionItem(1, "Settings", getResources().getDrawable(R.drawable.action_settings));
  	    findReplaceItem = new ActionItem(4, "Find-Replace", getResources().getDrawable(R.drawable.find_replace));
  	    findItem = new ActionItem(5, "Find", getResources().getDrawable(R.drawable.find));
  		redoItem = new ActionItem(2, "Redo", getResources().getDrawable(R.drawable.redo)); 
  		undoItem = new ActionItem(3, "Undo", getResources().getDrawable(R.drawable.action_undo));
  	    readModeItem = new ActionItem(6, "Read Mode", getResources().getDrawable(R.drawable.read_mode));
  		// Private preferences holding "checkboxChecked", the show-password choice that both
  		// password dialogs read.
  		prefs = getSharedPreferences("NotepadMain", MODE_PRIVATE);
  		prefsEditor = prefs.edit();
  		ActivityManager am = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE); 
		int memoryClass = am.getMemoryClass(); 
		// Derives the limits from the heap class in MB. For 64, 64<<10 is 65536 and a 32nd of that
		// is 2048 kB; charLimit becomes 2048<<10 = 2097152 characters, and files of 2038 kB or
		// more count as large.
		largeFileKb = (memoryClass << 10)/32;
		charLimit = largeFileKb << 10;
		largeFileKb = largeFileKb-10;
    }

    static void openSettings(NotepadMain main) {
    	// The settings screen runs as its own activity; onResume applies its changes on return.
    	main.startActivity(new Intent(main.getBaseContext(), Pref.class));
    }
    
    /**
     * Resets the editor to an empty untitled buffer. A large file's chunks are removed first so
     * none are left behind, and encryption is switched off, with the lock view's background reset.
     */
    final void newFile() {
      if (largeFile == true){
    	  deleteTempDir();
    	  largeFile =false;
      }
      // The text is cleared before modified is set to false, so whatever the watcher records while
      // clearing is overwritten.
      textArea.setText("");
      empty=true;
      filePath="";
      modified=false;
      textArea.setGravity(Gravity.TOP);
      TextView lockView = (TextView) findViewById(R.id.fixButton);
    	lockView.setBackgroundResource(R.drawable.lock3);
      encrypted=false;
      updateTitle();
    }

    static void redo(NotepadMain main) {
    	main.textStateHelper.redo();
    }
    
    /**
     * Opens the file chooser. Its result returns to onActivityResult with request code 1, which
     * loads the chosen path.
     */
    final void openFileDialog(){
	    Intent myIntent = new Intent(getBaseContext(), Fdialog.class);	
		myIntent.putExtra("SELECTION_MODE",1);
		startActivityForResult(myIntent,1); //1 = code to call Open
    }

    static void undo(NotepadMain main) {
    	main.textStateHelper.undo();
    }
    
    /**
     * Chooses a save route: ask for a name when the buffer is untitled, write out the chunk window
     * of a large file, save short text synchronously, or hand long text to SaveFileTask. A pending
     * action set before the call runs after a successful write.
     */
    final void saveFile(){
    	if(filePath.equals("")){
    		//if no file, first ask the file name  		
		    Intent myIntent = new Intent(getBaseContext(), Fdialog.class);
		    // The chooser's result comes back into saveFile through onActivityResult, with
		    // filePath set.
		    startActivityForResult(myIntent,2); //2 = code to call Save   		
    	}else{
    		if(largeFile == true){ 
    			// The text shown in the editor is written back to its chunk slot first, so
    			// SaveChunksTask sees the latest edits.
    			writeFile(textArea.getText().toString(), tempFilePath+".temp/"+tempDirName+".temp"+chunkNo); 
        		updateTitle();	
    			new SaveChunksTask(this).execute(""); // it runs the pending action once all chunks are written
    		}
    		else if(textArea.getText().length() < backgroundSaveChars){
    			saveFileDirect();     			
    		}else{
    		// Same preparation as saveFileDirect. The name change happens here on the UI thread,
    		// so the title is correct before the background write starts.
    		content =textArea.getText().toString();
    		content =applyLineEnding(content);
    		String oldPath=filePath ;
        	updateFileExtension(oldPath);
        	updateTitle();   //info title
            new SaveFileTask(this).execute(oldPath); // once written, it deletes the stale file and runs the pending action
    		}
    	}
    }

    static void showFindReplaceBar(NotepadMain main) {
    	main.findBarTop.setVisibility(View.VISIBLE);
    	main.findBarBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Removes every chunk file and then the folder, since a folder can be deleted only when empty.
     */
    final void deleteTempDir() {
        File tempdir = new File(tempFilePath+".temp");
        if (tempdir.exists()) {
          String[] tempfiles = tempdir.list();
          for(int i=0; i<tempfiles.length; i++) {
              File myFile = new File(tempdir, tempfiles[i]);
              myFile.delete();
          }
          tempdir.delete();
        }
    }

    static void showFindBar(NotepadMain main) {
    	main.findBarTop.setVisibility(View.VISIBLE);
    	main.findBarBottom.setVisibility(View.GONE);
    }

	private void saveFileDirect(){		 
    	// The order matters: line endings come first, then updateFileExtension may encrypt the
    	// text and rename the path, and the title shows the new name before the write is
    	// attempted.
    	content =textArea.getText().toString();
		 content =applyLineEnding(content);  
		 String oldPath=filePath ;
	     updateFileExtension(oldPath);
		 updateTitle();  //info title    				  
		 currentFile = new File(filePath);
		 try {
			 OutputStream outputstream = new FileOutputStream(currentFile); 			
			 try {
				 outputstream.write(content.getBytes(saveEncoding));
			 } finally {
				 outputstream.close();
			 }
		     }
		 catch (IOException e)	{
			 e.printStackTrace();
			 // On failure saveFailed restores the old path, and the return skips the stale-file
			 // removal and the pending action.
			 saveFailed(oldPath);
			 return;
		 }				 
	     deleteStaleFile(oldPath); // only once the file is written under its new name
		 Toast.makeText(this, "File saved succesfully ", Toast.LENGTH_LONG).show();
		 // Cleared only after a successful write, so a failed save still counts as unsaved.
		 modified=false;   
         handlePendingAction();
	 }
    
    // A failed save keeps the file's name, so that the next save changes it again, and drops the
    // pending new, open or exit, so that the unsaved text stays
    final void saveFailed(String oldPath){
    	filePath = oldPath;
    	updateTitle();
    	pendingAction = 0;
    	Toast.makeText(this, "File not saved", Toast.LENGTH_LONG).show();
    }

    final void handlePendingAction(){
    	// Each branch clears the code before acting so the action runs once. It also removes a
    	// large file's chunk folder, because the next step leaves that text behind.
    	if(pendingAction==2){ //for open
			 pendingAction=0;	
			 if (largeFile == true){
		    	  deleteTempDir();
		    	  largeFile =false;
		      }
    	  	openFileDialog();
    	 }else if(pendingAction==1){ 
			 pendingAction=0;
			 if (largeFile == true){
		    	  deleteTempDir();
		    	  largeFile =false;
		      }
    	  	newFile();//call to create new file
    	 }else if(pendingAction==3){ 
			 pendingAction=0;
			 if (largeFile == true){
		    	  deleteTempDir();
		    	  largeFile =false;
		      }
    	  	finish();
    	 }    
    }
    
    private void updateTitle(){
    	
		 // Shows the part of the path after the last slash, or "New Text.txt" for an untitled
		 // buffer, and keeps fileName in step with the title.
		 if(filePath.equals("")){
			 fileName="New Text.txt";
			 getSupportActionBar().setTitle(fileName);
		 }else{
			 int slashAt = filePath.lastIndexOf("/");
			 fileName = filePath.substring(slashAt+1 );
			 getSupportActionBar().setTitle(fileName);
		 }
    }

    static void decryptContent(NotepadMain main) {
    	// Decrypts the loaded ciphertext in content with the current password and stores the
    	// result in decryptedText.
    	main.decryptedText = new PasswordCipher().decrypt(main.password, main.content);
    }
    
    final void toggleReadMode(){
    	// Switches between editable (1) and read mode (2) and swaps the read-mode indicator's icon
    	// and clickability. The toast can be suppressed for a silent switch.
    	if (readMode==1) 
		{
			 if (!suppressToast) 
			 {
				 Toast.makeText(getApplicationContext(), "Read-mode ON, keypad disabled.", Toast.LENGTH_SHORT).show();
			 }
			 textArea.setFocusable(false);
			 readMode=2;
			 TextView readView = (TextView) findViewById(R.id.sell);
				readView.setBackgroundResource(R.drawable.visibility);
				 readView.setClickable(true);
		}
		else if(readMode==2)
		{
			 if (!suppressToast) 
			 {
				 Toast.makeText(getApplicationContext(), "Read-Mode OFF, keypad enabled", Toast.LENGTH_SHORT).show();
			 }
			 textArea.setFocusable(true);
			 // setFocusable(false) also clears focusability in touch mode, so both are set back to
			 // make the text area editable by touch again.
			 textArea.setFocusableInTouchMode(true);
			 textArea.setClickable(true);
			 readMode=1;
			 TextView readView = (TextView) findViewById(R.id.sell);
				readView.setBackgroundResource(R.drawable.visibility_off);
				 readView.setClickable(false);
		 }
    }
    
    private void applySettings() {
    	// Called on create, on resume and after a configuration change, so changes made on the
    	// settings screen take effect on return.
    	SharedPreferences myPref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
    	
        //set input type flags
    	int autoCapFlag = 0;
    	boolean autoCap = myPref.getBoolean("autoCap",false);
    	if (autoCap) autoCapFlag=InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
    	
    	boolean predict = myPref.getBoolean("wordSug",true);
    	 	
    	int noSuggestions=0;
    	if (!predict) noSuggestions=InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;   
    			
    	// The flag constants are distinct bits, so adding them equals combining them with |, and
    	// an option that is off adds 0.
    	textArea.setInputType(InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_FLAG_MULTI_LINE + autoCapFlag + noSuggestions);
    	// Caps typed or loaded text at charLimit characters, which initViews derives from the heap
    	// size.
    	textArea.setFilters(new InputFilter[] {new InputFilter.LengthFilter(charLimit)});
        //set word wrap
        boolean wrap = myPref.getBoolean("wrap",true);
        if(wrap) textArea.setHorizontallyScrolling(false);
        else textArea.setHorizontallyScrolling(true);
        
        //set volume keys to control cursor
        volumeCursor = myPref.getBoolean("volumeCursor",false);
        
        //set mini taskbar on keypad
        showTaskbar = myPref.getBoolean("showTaskbar",false);
        // Replaces the keyboard layout listener on every call, so repeated resumes never stack
        // listeners.
        setupKeyboardListener();
        
        //set font size
        String fontSize = myPref.getString("fontSize", "20");
        // Stored as a string preference and parsed here.
        int sizeInt=Integer.parseInt(fontSize);
        textArea.setTextSize(sizeInt);
        
        Typeface tfFamily=Typeface.DEFAULT;
        
        String fontType = myPref.getString("fontType2", "Default");
    		
        if(fontType.equals("Default"))
        {tfFamily=Typeface.DEFAULT;}
        else if(fontType.equals("Monospace"))
        {tfFamily=Typeface.MONOSPACE;}
        else if(fontType.equals("San Serif"))
        {tfFamily=Typeface.SANS_SERIF;}
        else if(fontType.equals("Serif"))
        {tfFamily=Typeface.SERIF;}
        else{
        	// Any other font name is loaded from the app's assets/fonts folder.
        	tfFamily=Typeface.createFromAsset(getAssets(), "fonts/"+fontType);
        	
        	}
        
        int typefaceStyle=Typeface.NORMAL;
        String fontStyle = myPref.getString("fontStyle2", "Normal");
       
        if(fontStyle.equals("Normal")){typefaceStyle=Typeface.NORMAL;}
        else if(fontStyle.equals("Bold")){typefaceStyle=Typeface.BOLD;}
        else if(fontStyle.equals("Italic")){typefaceStyle=Typeface.ITALIC;}
        else if(fontStyle.equals("Bold Italic")){typefaceStyle=Typeface.BOLD_ITALIC;}
        textArea.setTypeface(tfFamily,typefaceStyle);
        
        int textColor = myPref.getInt("textColor", 0xff000000);
        textArea.setTextColor(textColor);        
        int backColor = myPref.getInt("backColor", 0xffffffff);
        textArea.setBackgroundColor(backColor); 
        
        String lineEnding = myPref.getString("lineEnding", "1");
        lineEndingMode=Integer.parseInt(lineEnding);
        
        saveEncoding = myPref.getString("encodingSave","UTF-8");
        openEncoding = myPref.getString("encodingOpen","UTF-8");
        
        // Find, find previous and replace-all read these two flags on every call.
        matchCase=myPref.getBoolean("caseSensitiveSearch", false);
        findWholeWords=myPref.getBoolean("searchWholeWords", false);
        
    }//end of apply to views

    final void confirmExit() {
	    textArea.removeTextChangedListener(textWatcher);//so it is added once only
	    textArea.addTextChangedListener(textWatcher);//start watching
	    // A modified buffer that is untitled and blank closes at once; any other modified buffer
	    // gets a dialog offering save, cancel or leave without saving.
	    if (modified){
	    	 if(filePath.equals("") && textArea.getText().toString().trim().equals(""))
		        {    	
		        
		        	if (largeFile == true){
				    	  deleteTempDir();
				    	  largeFile =false;
				    	 
				      }
		    		finish();  
		        }
		        else{
		        	// Each dialog button gets a listener holding this activity and the dialog.
		        	final PlainDialog exit = new PlainDialog(this, R.style.FullHeightDialog);	     	       
		        	exit.setContentView(R.layout.exit);		        	
		        	exit.setTitle("Confirmation!");
		        	exit.show();
		        	Button exitSave = (Button) exit.findViewById(R.id.errorSave);
		        	exitSave.setOnClickListener(new SaveBeforeExitListener(this, exit)

		        	);
		    		Button exitCancel = (Button) exit.findViewById(R.id.errorCancel);
		    		exitCancel.setOnClickListener(new DialogDismissListener(this, exit)
		            );
		    		Button exitNoSave = (Button) exit.findViewById(R.id.errorBack);  
		    		exitNoSave.setOnClickListener(new UnsavedExitListener(this, exit)
		    		);		        		        	
		        }
	    	}//end of modified
		    else{
		    	if (largeFile == true){
		    			deleteTempDir();
		    			largeFile =false;
				      }
		    		finish();
		    	}	    
    }
    
    final void setupKeyboardListener(){
      //setup keyboard listener
        // in place of the one an earlier call added
        rootLayout.getViewTreeObserver().removeGlobalOnLayoutListener(keyboardListener);
        // The new listener is kept so that the next call can remove it.
        keyboardListener = new KeyboardVisibilityListener(this);
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
    }

    final void showNavigationBar(){
        // Makes the navigation bar visible and clears pendingShow.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        pendingShow=false;
    }

    final void hideNavigationBar(){
        // Hides the navigation bar and clears pendingHide.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        pendingHide=false;
    }

	private void resetSearch() {		
		// Clears the search state so the next find starts from the top, moving forward.
		searchIndex=0;
		searchOffset=0;
		isForward=true;
		// Setting the text to its own plain string drops all highlight spans.
		textArea.setText(textArea.getText().toString());
		okReplaceFlagBlank=false;
		wholeWordFlag=false;
		searchFoundFlag=false;
		// Cleared so the next find takes the field's current value as a new term.
		findText="";
	}
	  private void findNext() {
		  // Typing a new term restarts the search from the top.
		  if(!findText.equals(findField.getText().toString().trim()))resetSearch();
		  findText = findField.getText().toString().trim();    
		    if (matchCase) {   	    	
		    	searchText=findText;
		    	haystack=textArea.getText().toString();
		    }
		    else{ 	
		    	searchText=findText.toLowerCase(Locale.getDefault());
		    	haystack=textArea.getText().toString().toLowerCase(Locale.getDefault());    
		    }	
		   
		  
		  // The match is highlighted on a plain copy of the text, so only the current match is
		  // highlighted.
		  Spannable highlighted = new SpannableString(textArea.getText().toString());
		  // layout is taken before setText, but the copy has the same characters, so offsets and
		  // lines still match.
		  Layout layout = textArea.getLayout();
		 
		  if(findText.length()==0){
			  		Toast.makeText(getApplicationContext(), "Enter somethig in Find Text field", Toast.LENGTH_SHORT).show();
		   		}else{
		   			if(haystack.length() ==0){  
		   			
		    			Toast.makeText(getApplicationContext(), "No Text!", Toast.LENGTH_SHORT).show();			    			
		    	    }else{
		    	    	// Turning around after findPrevious: searchOffset sits one before the last
		    	    	// match, so adding 2 lands one past it. A match at 10 leaves 9, which
		    	    	// becomes 11.
		    	    	if(!isForward){
		    	    		this.searchOffset+=2;
		    	    		isForward=true;
		    	    	}
		    	    	
		    	    	if(findWholeWords)
		    	    	{   			    						
		    	    		// searchIndex moves forward past rejected candidates until one is
		    	    		// bounded on both sides or none is left.
		    	    		searchIndex = haystack.indexOf(searchText, searchOffset);
		    	    		while(searchIndex!=-1)
		    	    		{
		    	    			boolean boundaryLeft=false;
		    	    			boolean boundaryRight=false;
		    	    			if(searchIndex != 0){
		    	    				 char leftChar=haystack.charAt(searchIndex-1); 
		    			    			 if(leftChar==' '|| leftChar=='.'|| leftChar==','|| leftChar==';'
		    			    					 || leftChar=='?'|| leftChar=='('|| leftChar==')'
		    			    					 || leftChar=='!'|| leftChar=='-'|| leftChar=='"'
		    			    					 || leftChar=='/'|| leftChar==':'|| leftChar=='\\')
		    	    				 {
		    		    		         boundaryLeft=true;
		    		    			 }    		    			    			 
		    	    		}else{
		    				 boundaryLeft=true;
		    			}
		    	    		
		    	    		if(searchText.length()+searchIndex!=haystack.length()){
		    	    				 char rightChar= haystack.charAt(searchText.length()+searchIndex); 			    		    			     
		    			    			 if(rightChar==' '|| rightChar=='.'|| rightChar==','|| rightChar==';'
		    			    					 || rightChar=='?'|| rightChar=='('|| rightChar==')'
		    			    					 || rightChar=='!'|| rightChar=='-'|| rightChar=='"'
		    			    					 || rightChar=='/'|| rightChar==':'|| rightChar=='\\')
		    	    				 {
		    		    		         boundaryRight=true;     			    			    		         
		    		    			 }    		    			    			 
		    	    		}else{
		    				 boundaryRight=true;
		    			}       		    			    		
		    	    		if(boundaryLeft && boundaryRight){
		    			    			 wholeWordFlag=true;
		    			    			 break;     			    			    			 
		    	    		 } 
		    	    		 searchIndex=haystack.indexOf(searchText, searchIndex+1);
		    			    	 }//--------while end
		    	    		 if(searchIndex==-1){
		    			    		 searchFoundFlag=wholeWordFlag;    		    			    	 
		    			    	 }
		    	    	}//if whole words
		    				else{
		    					// Plain forward search. The found flag tells the toast below
		    					// whether the term exists anywhere at all.
		    					searchIndex = haystack.indexOf(searchText, searchOffset);
		    					searchFoundFlag= haystack.contains(searchText); 
		    	    		 }//else end of whole words
	        // A miss leaves searchOffset unchanged, so pressing again shows the same message until
	        // the term or the direction changes.
	        if(searchIndex==-1){
	        	selectedFlag=false; //nothing left selected to replace
		    		if (searchFoundFlag==true) {
		    			 Toast.makeText(getApplicationContext(), "No more '"+findText+"' below", Toast.LENGTH_SHORT).show();		    			
		    		}else{
		    			Toast.makeText(getApplicationContext(), "Cannot find '"+findText+"' in the text", Toast.LENGTH_SHORT).show();
		    		}
	        }//no more found
	        else{	        	
		    	highlighted.setSpan(new BackgroundColorSpan(highlightColor), searchIndex, searchIndex + searchText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  
		    	// Scrolls so that the match's line sits at the top of the view.
		    	int line = layout.getLineForOffset(searchIndex);
	    		int lineTop = layout.getLineTop(line);
	    		scrollView.scrollTo(0, lineTop);     		
		    	textArea.setText(highlighted);
		    	searchOffset=searchIndex+1; //shift right by 1 position
		    	selectedFlag=true;	
		    	// The cursor goes to the end of the match. selectedFlag and searchIndex let the
		    	// Replace button act on exactly this match.
		    	textArea.setSelection(searchIndex+searchText.length());
		    }
		    	    }//end of if text found
		   		}
   }

	  private void findPrevious() {
		  // Typing a new term restarts the search state before searching backward.
		  if(!findText.equals(findField.getText().toString().trim()))resetSearch();
		  findText = findField.getText().toString().trim();    
		    if (matchCase) {   	    	
		    	searchText=findText;
		    	haystack=textArea.getText().toString();
		    }
		    else{ 	
		    	searchText=findText.toLowerCase(Locale.getDefault());
		    	haystack=textArea.getText().toString().toLowerCase(Locale.getDefault());    
		    }	
		    
		  Spannable highlighted = new SpannableString(textArea.getText().toString());
		  Layout layout =textArea.getLayout();

		  if(findText.length()==0){
	    		Toast.makeText(getApplicationContext(), "Enter somethig in Find Text field", Toast.LENGTH_SHORT).show();
	    	}else{
	    		if(haystack.length() ==0){   				
	    			Toast.makeText(getApplicationContext(), "No text!", Toast.LENGTH_SHORT).show();
	    			
	    	    }else{
	    	    	// Turning around after findNext: searchOffset is one past the last match, so
	    	    	// subtracting 2 lands one before it and lastIndexOf cannot return the same
	    	    	// match. A match at 10 leaves 11, which becomes 9.
	    	    	if(isForward){
	    	    		this.searchOffset-=2;
	    	    		isForward=false;  	    		
	    	    	}
	    	    	if(findWholeWords)
	    	    	{   			    						
	    	    		// lastIndexOf finds matches that start at or before searchOffset; a
	    	    		// negative offset finds nothing.
	    	    		searchIndex = haystack.lastIndexOf(searchText, searchOffset);
	    	    		while(searchIndex!=-1)
	    	    		{
	    	    			boolean boundaryLeft=false;
	    	    			boolean boundaryRight=false;
	    	    			if(searchIndex != 0){
	    	    				 char leftChar=haystack.charAt(searchIndex-1); 
	    			    			 if(leftChar==' '|| leftChar=='.'|| leftChar==','|| leftChar==';'
	    			    					 || leftChar=='?'|| leftChar=='('|| leftChar==')'
	    			    					 || leftChar=='!'|| leftChar=='-'|| leftChar=='"'
	    			    					 || leftChar=='/'|| leftChar==':'|| leftChar=='\\')
	    	    				 {
	    		    		         boundaryLeft=true;
	    		    			 }    		    			    			 
	    	    		}else{
	    				 boundaryLeft=true;
	    			}
	    	    		
	    	    		if(searchText.length()+searchIndex!=haystack.length()){
	    	    				 char rightChar= haystack.charAt(searchText.length()+searchIndex); 			    		    			     
	    			    			 if(rightChar==' '|| rightChar=='.'|| rightChar==','|| rightChar==';'
	    			    					 || rightChar=='?'|| rightChar=='('|| rightChar==')'
	    			    					 || rightChar=='!'|| rightChar=='-'|| rightChar=='"'
	    			    					 || rightChar=='/'|| rightChar==':'|| rightChar=='\\')
	    	    				 {
	    		    		         boundaryRight=true;     			    			    		         
	    		    			 }    		    			    			 
	    	    		}else{
	    				 boundaryRight=true;
	    			}       		    			    		
	    	    		if(boundaryLeft && boundaryRight){
	    			    			 wholeWordFlag=true;
	    			    			 break;     			    			    			 
	    	    		 } 
	    	    		 // Steps back one position from the rejected candidate.
	    	    		 searchIndex=haystack.lastIndexOf(searchText, searchIndex-1);
	    			    	 }//--------while end
	    	    		 if(searchIndex==-1){
	    			    		 searchFoundFlag=wholeWordFlag;    		    			    	 
	    			    	 }
	    	    		} //end of if whole words
	    	    		else{
	    	    			searchIndex = haystack.lastIndexOf(searchText, searchOffset);
	    	    			searchFoundFlag= haystack.contains(searchText);
	    	    		}
	    	    	 if(searchIndex==-1){
	    	    		selectedFlag=false; //nothing left selected to replace
			    		if (searchFoundFlag==true) {
			    			 Toast.makeText(getApplicationContext(), "No more '"+findText+"' above", Toast.LENGTH_SHORT).show();			    			
			    		}else{
			    			Toast.makeText(getApplicationContext(), "Cannot find '"+findText+"' in the text", Toast.LENGTH_SHORT).show();
			    		}
			    		}//no more found
			    else{
			    	highlighted.setSpan(new BackgroundColorSpan(highlightColor), searchIndex, searchIndex + searchText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  
			    	int line = layout.getLineForOffset(searchIndex);
		    		int lineTop = layout.getLineTop(line);
		    		// Scrolls so that the match's line sits at the top of the view.
		    		scrollView.scrollTo(0, lineTop);
			    	textArea.setText(highlighted);
			    	searchOffset=searchIndex-1; //shift LEFT by 1 position
			    	selectedFlag=true;
			    	textArea.setSelection(searchIndex+searchText.length());
			    }
	    		}//---end of if text found
	    	}
	    }
	@Override
	  public final void update() {
		  // Only a large file is split. The text area then shows parts of two neighbouring chunks,
		  // and each chunk file holds text that is not currently shown. Moving up writes the lower
		  // half of the shown text to slot chunkNo and loads slot chunkNo-1 above the upper half;
		  // moving down writes the upper half to slot chunkNo and loads slot chunkNo+1 below the
		  // lower half.
		  if(largeFile == true){
			  if(scrollView.getScrollY()==0)
		      {	
		    	  if(chunkNo>0)
		    	  {
			    	 if (chunkNo>0)
			    	 {
			    			// Saved and restored around setText, which fires the text watcher, so
			    			// swapping chunks leaves modified as it was.
			    			boolean wasModified=modified;
			    			String prevChunk = textArea.getText().toString();
			    			// For example, 1000 shown characters at chunk 3 write characters 500
			    			// to 999 into slot 3. The editor then moves to chunk 2 and shows slot
			    			// 2's text followed by characters 0 to 499.
			    			int midPoint = prevChunk.length()/2;							         		
			    			writeFile(prevChunk.substring(midPoint), tempFilePath+".temp/"+tempDirName+".temp"+chunkNo);
			    			String firstHalf = prevChunk.substring(0, midPoint);							    			
			    			chunkNo=chunkNo-1;
			    			String previousChunk= readFile(tempFilePath+".temp/"+tempDirName+".temp"+chunkNo);
			    			
			    			int semiMerged=previousChunk.length();
			    			previousChunk=previousChunk+firstHalf;
			    			textArea.setText(previousChunk);	
			    			Layout layout = textArea.getLayout();
			    			// Moves the view and the cursor to the last character of the loaded
			    			// chunk, just above where the earlier text begins, so the view is not
			    			// left at the top again.
			    			int line = layout.getLineForOffset(semiMerged-1);
	    		    		int lineTop = layout.getLineTop(line);
	    		    		 scrollView.scrollTo(0, lineTop);
	    		    		 textArea.setSelection(semiMerged-1);
							modified=wasModified;
			    	 }//---end of if chunk>0
		    	  }
		      }
			  // The bottom is reached when the text's measured height fits inside the scrolled-to
			  // bottom edge.
			  if(textArea.getMeasuredHeight()<=(scrollView.getScrollY()+scrollView.getHeight()))
			  {		    
				  if (chunkNo<totalChunks)
    			 {
    		    	 if(  chunkNo<totalChunks)
    		    	 {
				    		boolean wasModified=modified;  
				    		String prevChunk = textArea.getText().toString();
				    		int midPoint = prevChunk.length()/2;
				    		writeFile(prevChunk.substring(0, midPoint), tempFilePath+".temp/"+tempDirName+".temp"+chunkNo);
				    		String secondHalf = prevChunk.substring(midPoint);
				    		
				    		// semiMerged is the length of the kept half. The view and cursor go to
				    		// its last character, where the reader was.
				    		int semiMerged=secondHalf.length();
				    		chunkNo=chunkNo+1;
				    		String merged = secondHalf + readFile(tempFilePath+".temp/"+tempDirName+".temp"+chunkNo);
				    		textArea.setText(merged);
				    		Layout layout = textArea.getLayout();
    		    		 int line = layout.getLineForOffset(semiMerged-1);
    		    		 int lineTop = layout.getLineTop(line);
    		    		 scrollView.scrollTo(0, lineTop);
    		    		 textArea.setSelection(semiMerged-1);
    		    		 modified=wasModified;
    		    	 }
    			 }
			  }
		  }
	  }


	final void closeFile() {
        // Unless the buffer is untitled and blank, a modified buffer asks before being replaced,
        // and the dialog listeners save, cancel or discard.
        if ( modified ) {            	
        	
        	if(filePath.equals("") && textArea.getText().toString().trim().equals(""))
	        {
	        	newFile();
	        }
	        else{
		     	new AlertDialog.Builder(this)
	               .setIcon(R.drawable.cancel)
	               .setTitle("Text Modified!") 
	               .setMessage("Do you wnat to save?")
	               .setPositiveButton("Yes", new SaveBeforeNewListener(this))
	               .setNegativeButton("Cancel", new EmptyDialogListener(this)
	            		   	              ) 
	    		   .setNeutralButton("No", new DiscardThenNewListener(this)
	               )
	               
	            .show() ;
		        	
	        }
        }else{
    	     if (largeFile == true)
	    	  {
	    	    	deleteTempDir();
	    	    	largeFile =false;
	    	      }
    	    newFile();
        }    	  
    }
	//-------------------- Password input dialog------------------------
	final void showPasswordDialog() {
		// Builds the prompt that opens an encrypted file. The OK, Cancel and Clear buttons get
		// listeners holding this activity and the field or dialog they act on.
		final PlainDialog pass = new PlainDialog(this, R.style.FullHeightDialog);	     	       
     	pass.setContentView(R.layout.password);		        	
     	pass.setTitle("Enter password:"); 
     	EditText passwordField =(EditText) pass.findViewById(R.id.passwordField);
     	CheckBox showPasswordBox=(CheckBox) pass.findViewById(R.id.showpass2); 
     	boolean checkboxState = prefs.getBoolean("checkboxChecked", false);
 		showPasswordBox.setChecked(checkboxState);
 		// The checkbox starts from the stored choice, and the field shows plain or masked
 		// characters to match it.
 		if(checkboxState) passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
			else passwordField.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
			
			showPasswordBox.setOnCheckedChangeListener(new PasswordVisibilityListener(this, passwordField)
			
			);			
      	pass.show();
      	Button openok = (Button) pass.findViewById(R.id.passOK);
      	openok.setOnClickListener(new PasswordOkListener(this, passwordField, pass)
      	);
      	
      	Button openCancel = (Button) pass.findViewById(R.id.passCancel);
      	openCancel.setOnClickListener(new ClearAndDismissListener(this, pass)
      	);
      	
      	Button clearIt = (Button) pass.findViewById(R.id.passClear);    		
		clearIt.setOnClickListener(new ClearTextClickListener(this, passwordField)
		);	
    }//----------------------------------------------------------------------------------

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) { 
		
		  // Request 2 comes from Save and Save As. With a path now set, saveFile takes one of its
		  // write routes.
		  if (requestCode==2) {//if save file
			  if (resultCode==RESULT_OK) { 
				  filePath = data.getStringExtra("RESULT_PATH");
					  saveFile();
			  }
		  }//----- if save code ends-----
		//---if call is from open file menu
		  else if (requestCode==1) {
			// Request 1 comes from openFileDialog.
			if (resultCode==RESULT_OK) { 
				filePath = data.getStringExtra("RESULT_PATH");
				openFile();			 		    	
		    }//-if resultcode=RESULT_OK
		  }//if call is open
		  
		  // A result code of 5 from either chooser request ends the activity, with a warning first
		  // when unsaved changes are dropped.
		  if (resultCode==5) {
			  if(modified){
				  Toast.makeText(this, "File not saved", Toast.LENGTH_LONG).show();
              								  
                  }
			  if (largeFile == true)
		    	  {
		    	    	deleteTempDir();
		    	    	largeFile =false;	    	    	
		    	      }
			  finish();
		  }
		  
	}
	
	
	  @Override
	  public void onClick(View button) { 
	  
	   // Button ids: fileNew opens a file, add saves, fsdkeypad is Save As, close closes the
	   // buffer and menu shows the popup.
	   switch (button.getId()) {
	   	case R.id.fileNew:
	   		textArea.removeTextChangedListener(textWatcher);//so it is added once only
	   		textArea.addTextChangedListener(textWatcher);//start watching
	   		// Unsaved changes to a named or non-blank buffer prompt before opening; the dialog
	   		// listeners then save, discard or cancel.
	   		if(modified)
	        {
	        	if(filePath.equals("") && textArea.getText().toString().trim().equals("")){//no need to save
	        			openFileDialog();
	        	}else{
		         new AlertDialog.Builder(this)
			         .setIcon(R.drawable.cancel)
			         .setTitle("Text Modified!") 
			         .setMessage("Do you want to save?")
			         .setPositiveButton("Yes", new SaveBeforeOpenListener(this)
			         )
			         .setNeutralButton("No", new DiscardThenOpenListener(this)
			         )
		    		 .setNegativeButton("Cancel", new IgnoreClickListener(this)
			         )
			         
		         .show() ;       
	        	}
	        }else{
	        	openFileDialog();
	    	}   		
	   		
	    	break;
	    case R.id.menu:
	    	// A new popup is built on every press. menuOpened lets onConfigurationChanged dismiss
	    	// it.
	    	popupMenuHelper = new ActionPopupWindow(this, 1);
			popupMenuHelper.addItem(readModeItem);
			popupMenuHelper.addItem(undoItem);
			popupMenuHelper.addItem(redoItem);
			popupMenuHelper.addItem(findItem);
			popupMenuHelper.addItem(findReplaceItem);
			popupMenuHelper.addItem(settingsItem);
	    	popupMenuHelper.addItem(closeItem);			
	    	popupMenuHelper.setListener(new PopupActionHandler(this)
			
			);
	    	popupMenuHelper.setDismissListener(new DismissHandler(this)
			
			);
			popupMenuHelper.showAt(button); 
			menuOpened = true;
	    		
	    	break;
	    case R.id.add:
	    	saveFile();
	    	break;
	    case R.id.fsdkeypad:
	    	// Save As always asks for a name, even when the file has one, and request 2 then goes
	    	// through saveFile.
	    	openFromMenu=true;
	        Intent myIntent = new Intent(getBaseContext(), Fdialog.class);
			startActivityForResult(myIntent,2); //2 = code to call Save
			
	    	break;
	    case R.id.findPre:
	    	findPrevious();
	    	break;
	    case R.id.close:
	    	textArea.removeTextChangedListener(textWatcher);//so it is added once only
	    	textArea.addTextChangedListener(textWatcher);//start watching
	    	closeFile(); 
	    	break;
	    case R.id.findClear:        	
	    	// Clear hides the find bar, drops the search state and empties both fields.
	    	findBarTop.setVisibility(View.GONE);
	    	resetSearch();
			findField.setText("");
			replaceField.setText("");
			findReset=false;
			replaceReset=false;	    		    	
	    	break;
	    case R.id.findNext:
	    	findNext();	    	
	    	break;
	    case R.id.replace1:    	
    		// The Replace button changes only the match last found by findNext or findPrevious, at
    		// searchIndex and as long as searchText.
    		okReplaceFlag=true; //ok		    		
    		if (findField.getText().length() ==0) {    	
    	    	 Toast.makeText(getApplicationContext(), "Enter what to replace.", Toast.LENGTH_SHORT).show();
    	    }else{    	    		
    				if (textArea.getText().length() ==0) {    				 
    	    			Toast.makeText(getApplicationContext(), "No text!", Toast.LENGTH_SHORT).show();
    	    		} else{
    	    			if(selectedFlag==false){
    	    				Toast.makeText(getApplicationContext(), "Please, select where to replace by arrows", Toast.LENGTH_SHORT).show();
    	    			}else{
    	    				replaceText=replaceField.getText().toString();
    	    				if (replaceText.length()==0 && okReplaceFlagBlank==false ) {
    	    	    			// The blank-replacement dialog clears okReplaceFlag, so this click
    	    	    			// replaces nothing.
    	    	    			confirmReplaceWithBlank();			    			
    	    				}
    	    				if(okReplaceFlag ){
    	    			    		StringBuffer replaced = new StringBuffer(textArea.getText().toString());
    	    			    		replaced.replace(searchIndex, searchIndex + searchText.length(), replaceText);
    	    			    		Spannable highlighted = new SpannableString(replaced);
    	    			    		// Highlights the inserted replacement.
    	    			    		highlighted.setSpan(new BackgroundColorSpan(highlightColor), searchIndex , searchIndex + replaceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    	    			    		textArea.setText(highlighted); 		    			    	
    	    			    	 }
    	    			    }// if selected    				
    		        } // end of no text    	    	    		    	
    	    }// end of finding text length
    		break;
	    case R.id.replaceAll1:
	    		replaceAll();
	    	break;	    
	   default:
	    	break;
	   }
	  }
	  	
	  @Override
	  public void onConfigurationChanged(Configuration newConfig) {         
	      // Rebuilds the screen for the new configuration inside the running activity. The text,
	      // the find and replace fields with their focus, the undo history, read mode and the ads
	      // are carried over to the new views.
	      super.onConfigurationChanged(newConfig);
	      adContainer.setVisibility(View.GONE);
			
	        // Captured before setContentView replaces the views.
	        content = textArea.getText().toString();
	        boolean findFocused = findField.isFocused();
	        boolean textFocused = textArea.isFocused();
	        String findFieldContent = findField.getText().toString();
	        boolean replaceFocused = replaceField.isFocused();
	        String replaceFieldContent = replaceField.getText().toString();
	        	    	   
	    	SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
			SharedPreferences.Editor myEditor = pref.edit();
	    	String prefKey = "abc";     
	        // Undo history is parked in the "MyPref" preferences under the key "abc", because
	        // initViews creates a new TextStateHelper for the new text area.
	        textStateHelper.storeState(myEditor,prefKey);
	     	myEditor.commit();    
				
	      //////set the content view to layout view
	        setContentView(R.layout.main);
	        
	        initViews();
	        
	        scrollView.setScrollListener(this);
			textArea.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

			textArea.setText(content);
			// The same watcher instance is attached to the new text area.
			textArea.addTextChangedListener(textWatcher);
			scrollView.setOnTouchListener(new LineCountTouchListener(this));
			
			// content only carried the text across, and clearing it releases that copy.
			content = "";
			
			if(textFocused){
				textArea.requestFocus();
			}
			findField.setText(findFieldContent);
			if(findFocused){
				findField.requestFocus();
			}
			replaceField.setText(replaceFieldContent);
			if(replaceFocused){
				replaceField.requestFocus();
			}
	        applySettings();

	        
	        // Restored after the text is back in the new text area.
	        textStateHelper.restoreState(pref,prefKey);
	        
	    	// The new text area starts editable, so read mode is re-entered by setting readMode to
	    	// 1 and toggling, with the toast suppressed.
	    	if(readMode==2){
	    		readMode=1;
	    		suppressToast = true;
	    		toggleReadMode();
	    	}
	    	
	        // The old popup is anchored to a button from the replaced layout.
	        if(menuOpened){
	        	popupMenuHelper.dismiss();
	        }
	        
	        adView.destroy(); // the new layout gets a new ad view
	        initAds();
	        attachAdListener();
	      adContainer.setVisibility(View.GONE);
			 
	        
	  }  
	  @Override
	  protected void onCreate(Bundle icicle){
		  super.onCreate(icicle);
		  	     
	     //set the content view to layout view
		  setContentView(R.layout.main);
	     
		  new PlaceholderTask(this);
		initViews();
		
		
		// The recovery folder used by encryptText and a second hidden folder are created only when
		// external storage is mounted; otherwise sdPath stays "/".
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
		{
			sdPath = Environment.getExternalStorageDirectory().getPath();				
			File recoveryFolder = new File(sdPath+ "/.Notes2Sd/.appfile(don't_delete)");
	            
			if (!recoveryFolder.exists()) {
				recoveryFolder.mkdirs();
			}	
			File hiddenFolder = new File(sdPath+ "/.Notes2Sd/.UserHidDir");
            
			if (!hiddenFolder.exists()) {
				hiddenFolder.mkdirs();
			}	
		}
		
		
	    getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.rgb(231, 218, 230)  ));
	    
 		   // Keeps the keyboard from switching to full-screen extract editing in landscape.
 		   textArea.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
       
 	    SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		boolean startKeyPad = myPrefs.getBoolean("startUpKeyPad",false);
		
	 	 // Either gives the text area focus and asks for the keyboard, or lets the root layout
	 	 // take focus so the keyboard stays closed at start.
	 	 if(startKeyPad==true){
	 		 	     
			   	textArea.setFocusable(true);
	    		textArea.setFocusableInTouchMode(true);
			    InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			    inputManager.showSoftInput(textArea, InputMethodManager.SHOW_IMPLICIT);
  			}else if(startKeyPad==false){
  				 rootLayout.setFocusable(true);
  				 rootLayout.setFocusableInTouchMode(true);
  			}  		 
		  applySettings();
		  
		  
	     // Get intent and action
	     Intent intent = getIntent();
	     String action = intent.getAction();
	    
	     // Opened from another app with a file: the file is loaded unless it is the password
	     // recovery log, which gets a warning offering Force Open.
	     if (Intent.ACTION_VIEW.equals(action)) {     
	    	 filePath = intent.getData().getPath(); 	    	            
	    	 if (!filePath.equals(sdPath+ "/.Notes2Sd/.appfile(don't_delete)/.passrecovery")) {
	    		 	openFile();
			}else{
				new AlertDialog.Builder(this)
	               .setIcon(R.drawable.cancel)
	               .setTitle("Recovery File Alert!") 
	               .setMessage("\".passrecovery\" is a password recovery file. If you forget/lost your passwords, this file will be needed to retrieve your lost passwords. Editing this file can damage the encrypted data and you cannot retrieve your lost/forgotten passwords used till date. Batter avoid editing or make a copy to a different directory and then open, if needed.")
	               .setPositiveButton("Force Open", new ConfirmClickListener(this)
	               )
	               .setNegativeButton("Cancel", new ConfirmDismissListener(this)
	        	   ) 	       
	            .show() ;
	 	         			 
			}			
	     			
	     }
	     updateTitle();//title info
	      
	     //--------------Watch the text change-----
	      textWatcher = new ModifiedWatcher(this);
	     
	    textArea.addTextChangedListener(textWatcher);   
	    
	    // Registers this activity with the scroll view as its Updatable.
	    scrollView.setScrollListener(this);
	    scrollView.setOnTouchListener(new LineCountTouchListener(this));
	    
		  initAds();
		  attachAdListener();
		  
	   }//end of onCreate
	  
	  
	  //--------Creat Menu Option
	  @Override
	  public boolean onCreateOptionsMenu(Menu menu) {
	      // Each action-bar item uses a custom action view. Clicks on it go to the listeners set
	      // here, not to onOptionsItemSelected.
	      MenuInflater inflater = getMenuInflater();
	      inflater.inflate(R.menu.activity_main, menu);
	      
	      final MenuItem clear = menu.findItem(R.id.clear);
	      android.support.v4.view.MenuItemCompat.getActionView(clear).setOnClickListener(new NotepadMenuListener(this, clear)	      
	      );
	      
	      final MenuItem keypadlock = menu.findItem(R.id.keypadlock);
	      android.support.v4.view.MenuItemCompat.getActionView(keypadlock).setOnClickListener(new OptionsMenuClickListener(this, keypadlock)	      
	      );
	      
	      final MenuItem createFile = menu.findItem(R.id.createFile);
	      android.support.v4.view.MenuItemCompat.getActionView(createFile).setOnClickListener(new OptionsItemClickListener(this, createFile)
	      );
	      
	      return super.onCreateOptionsMenu(menu);
	     
	  }
	  @Override
	  public void onDestroy(){
	    // Destroy the AdView.
		  adView.destroy();
		 super.onDestroy();
	}
	  
	  @Override
	  public boolean onKeyDown(int keyCode, KeyEvent event) { 	
	  if (keyCode == KeyEvent.KEYCODE_BACK) {
			  event.startTracking();//a held back reaches onKeyLongPress, a short one onKeyUp
			  return true;
		  }
	  else if (volumeCursor) {
		if (keyCode == KeyEvent.KEYCODE_VOLUME_UP)   
		  {
			  Toast toast = Toast.makeText(getBaseContext(), "Please buy Pro version to use this feature.", Toast.LENGTH_LONG);
	          toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
	          		 toast.show();
			  return true;
		  }	  
		  else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
		  { 
			  Toast toast = Toast.makeText(getBaseContext(), "Please buy Pro version to use this feature.", Toast.LENGTH_LONG);
	          toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
	          		 toast.show();
			  return true;
		  }		  
		  	return super.onKeyDown(keyCode, event);	  
	  	  }
	  else	  
		  return super.onKeyDown(keyCode, event);
	}
	  
	  @Override
	  public boolean onKeyUp(int keyCode, KeyEvent event) {
		  // A short press ends tracked and not cancelled. After a long press the up event arrives
		  // cancelled, so confirmExit runs only for a short press.
		  if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking() && !event.isCanceled()) {
			  confirmExit();
			  return true;
		  }
		  return super.onKeyUp(keyCode, event);
	  }

	  @Override
	  public boolean onKeyLongPress(int keyCode, KeyEvent originalEvent) {
		    boolean result = true;
		    // Holding back leaves at once without saving: it warns only if there were changes and
		    // removes a large file's chunks.
		    if (keyCode == KeyEvent.KEYCODE_BACK) {
		    	if(modified){
	            	Toast.makeText(this, "File not saved", Toast.LENGTH_LONG).show();
	            
	                }
		      if (largeFile == true)
 	    	  {
 	    	    	deleteTempDir();
 	    	    	largeFile =false;	    	    	
 	    	      }
		      finish();
		    } else
		      result = super.onKeyLongPress(keyCode, originalEvent);
		    return result;
		  }
	 
	  @Override
		public boolean onOptionsItemSelected(MenuItem item) {
			boolean handled = false;
			switch (item.getItemId()) {
			  
			case R.id.clear:
				// Clearing is refused for a large file, whose text is spread over chunk files.
				if(largeFile==true){
					Toast.makeText(getApplicationContext(), "Currently, not available for large files.", Toast.LENGTH_LONG ).show();
				}else{
				if(textArea.getText().toString().equals(""))
				{
					Toast.makeText(getBaseContext(), "No text to clear.", Toast.LENGTH_SHORT ).show();
				}else{
					
					textArea.setGravity(Gravity.TOP);
					if(!filePath.equals(""))
					{
						// A named file needs two taps to clear, the first only asking for
						// confirmation. empty_flag is never set back here, so later clears need a
						// single tap.
						if(empty_flag){
							Toast.makeText(getBaseContext(), "Click again to confirm.", Toast.LENGTH_SHORT ).show();
				    		empty_flag=false;
				    		}else
				    		{
				    			// The undo hint is shown only on the first clear.
				    			if(undo_flag){
						    		Toast.makeText(getBaseContext(), "Click Undo to get the text back", Toast.LENGTH_SHORT ).show();
						    		undo_flag = false;
						    	}
					    		textArea.setText("");
					    		empty = true;
					    	}
					}
					else //if filePath is empty!
					{
						if(undo_flag){
				    		Toast.makeText(getBaseContext(), "Click Undo to get the text back", Toast.LENGTH_SHORT ).show();
				    		undo_flag = false;
				    	}
			    		textArea.setText("");
			    		empty = true;
			    	}
					}
				}
				handled = true;
				break;
			case R.id.keypadlock:
				Toast.makeText(getBaseContext(), "Turn Off Read-Mode to enable keypad", Toast.LENGTH_SHORT).show();
				handled = true;
				break;		
			
			case R.id.createFile:
				if(largeFile==true){
					Toast.makeText(getBaseContext(), "Currently, not available for large files.", Toast.LENGTH_SHORT ).show();
				}else{
				// Not yet encrypted: ask for a new password. Already encrypted: confirm before
				// switching encryption off.
				if(encrypted==false){
					final PlainDialog passLocking = new PlainDialog(this, R.style.FullHeightDialog);	     	       
		        	passLocking.setContentView(R.layout.enterpass);		        	
		        	passLocking.setTitle("Enter password:"); 
		        	EditText lockingField =(EditText) passLocking.findViewById(R.id.newPasswordField);
		        	CheckBox showPasswordBox =(CheckBox) passLocking.findViewById(R.id.showpass_1);
		        	boolean checkboxState = prefs.getBoolean("checkboxChecked", false);
				 		showPasswordBox.setChecked(checkboxState);
				 		if(checkboxState) lockingField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		 					else lockingField.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
		 					
		 					showPasswordBox.setOnCheckedChangeListener(new PasswordVisibilityCheckListener(this, lockingField)
		 					
		 					);			
		 					passLocking.show();
				 			Button openok2 = (Button) passLocking.findViewById(R.id.passOK2);    		
				 			openok2.setOnClickListener(new ProFeatureListener(this, lockingField)
							);
				 			
				 			Button openCancel2 = (Button) passLocking.findViewById(R.id.passCancel2);    		
				 			openCancel2.setOnClickListener(new CloseDialogListener(this, passLocking)
							);
				 			
				 			
				 			Button clearIt2 = (Button) passLocking.findViewById(R.id.passClear2);    		
				 			clearIt2.setOnClickListener(new ClearNewPasswordListener(this, lockingField)

							);	    				    	            	        			 
					
				}else{
					 new AlertDialog.Builder(this)
		                .setIcon(R.drawable.cancel)
		                .setTitle("Cancel lock Confirmation!") 
		                .setMessage("Are you sure, you want to cancel encryption?")
		                .setPositiveButton("Yes", new EncryptionDisabledListener(this)
		                )
		                .setNegativeButton("No", new NoOpDialogListener(this)
		            )
		         .show() ;
				}
				}
			
				handled = true;
				break;
					
			default:
				handled = super.onOptionsItemSelected(item);
			}
			return handled;
		}

	@Override
	public void onPause(){		
		// Pauses the ad view along with the activity.
		adView.pause();
		super.onPause();
	}
	  
	  @Override   
	  protected void onResume() {     
	    super.onResume();  
	    adView.resume();    
	    // Settings are applied on every resume, so changes made on the settings screen take
	    // effect.
	    applySettings();
	    	  
	  }
	  AdView adView;
	  /**
	   * empty_flag arms the two-tap clear for named files, and undo_flag limits the undo hint to a
	   * single showing; both start true.
	   */
	  private boolean empty_flag = true,undo_flag=true;
	  /**
	   * Background colour used for find and replace highlights.
	   */
	  private int highlightColor =Color.YELLOW;
	
}
