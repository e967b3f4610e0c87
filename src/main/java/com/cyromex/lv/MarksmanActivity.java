package com.cyromex.lv;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class MarksmanActivity extends AppCompatActivity {
	
	private Timer _timer = new Timer();
	
	private FirebaseStorage _firebase_storage = FirebaseStorage.getInstance();
	
	private LinearLayout linear1;
	private TextView kedip;
	private LinearLayout progresslinear;
	private ScrollView vscroll1;
	private ProgressBar progressbar2;
	private ProgressBar progressbar1;
	private TextView textview2;
	private LinearLayout linear3;
	private Button button9;
	private HorizontalScrollView hscroll8;
	private Button button8;
	private HorizontalScrollView hscroll7;
	private Button button7;
	private HorizontalScrollView hscroll6;
	private Button button6;
	private HorizontalScrollView hscroll5;
	private Button button4;
	private HorizontalScrollView hscroll4;
	private Button button3;
	private HorizontalScrollView hscroll3;
	private Button button1;
	private HorizontalScrollView hscroll1;
	private Button button2;
	private HorizontalScrollView hscroll2;
	private LinearLayout linear11;
	private ImageView moscov_ori;
	private ImageView moscov_epic_biru;
	private ImageView moscov_epic_lava;
	private LinearLayout linear10;
	private ImageView miya_ori;
	private ImageView miya_legend;
	private LinearLayout linear9;
	private ImageView lesly_ori;
	private ImageView lesly_legend;
	private LinearLayout linear8;
	private ImageView layla_ori;
	private ImageView layla_epic_saber;
	private ImageView layla_epic_blazing;
	private LinearLayout linear7;
	private ImageView kimmy_ori;
	private ImageView kimmy_epic_astro;
	private ImageView kimmy_epic_dragon;
	private LinearLayout linear6;
	private ImageView hanabi_ori;
	private ImageView hanabi_epic;
	private LinearLayout linear4;
	private ImageView granger_ori;
	private ImageView granger_elite;
	private ImageView granger_lightborn;
	private ImageView granger_legend;
	private LinearLayout linear5;
	private ImageView claude_ori;
	private ImageView claude_starlight;
	private ImageView claude_spesial;
	private ImageView claude_epic;
	private AlertDialog.Builder diag;
	
	private FirebaseAuth auth;
	private OnCompleteListener<AuthResult> _auth_create_user_listener;
	private OnCompleteListener<AuthResult> _auth_sign_in_listener;
	private OnCompleteListener<Void> _auth_reset_password_listener;
	private RequestNetwork net;
	private RequestNetwork.RequestListener _net_request_listener;
	private AlertDialog.Builder dia;
	
	private String path2 = "";
	private String filename = "";
	private String result = "";
	private String myurl = "";
	private String vName = "";
	private String versionName = "";
	private double size = 0;
	private double sumCount = 0;
	private boolean connected = false;
	private TimerTask t;
	
	private StorageReference fbs = _firebase_storage.getReference("storage");
	private OnProgressListener<UploadTask.TaskSnapshot> _fbs_upload_progress_listener;
	private OnProgressListener<FileDownloadTask.TaskSnapshot> _fbs_download_progress_listener;
	private OnSuccessListener<UploadTask.TaskSnapshot> _fbs_upload_success_listener;
	private OnSuccessListener<FileDownloadTask.TaskSnapshot> _fbs_download_success_listener;
	private OnSuccessListener _fbs_delete_success_listener;
	private OnFailureListener _fbs_failure_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.marksman);
		initialize(_savedInstanceState);
		if  (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
			 ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
		} else {
			initializeLogic();
		}
	}
	@Override
	public void onRequestPermissionsResult(int _requestCode, String[] _permissions, int[] _grantResults) {
		super.onRequestPermissionsResult(_requestCode, _permissions, _grantResults);
		
		switch (_requestCode) {
			case 1000:
			initializeLogic();
			break;
			default:
			break;
		}
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		kedip = (TextView) findViewById(R.id.kedip);
		progresslinear = (LinearLayout) findViewById(R.id.progresslinear);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		progressbar2 = (ProgressBar) findViewById(R.id.progressbar2);
		progressbar1 = (ProgressBar) findViewById(R.id.progressbar1);
		textview2 = (TextView) findViewById(R.id.textview2);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		button9 = (Button) findViewById(R.id.button9);
		hscroll8 = (HorizontalScrollView) findViewById(R.id.hscroll8);
		button8 = (Button) findViewById(R.id.button8);
		hscroll7 = (HorizontalScrollView) findViewById(R.id.hscroll7);
		button7 = (Button) findViewById(R.id.button7);
		hscroll6 = (HorizontalScrollView) findViewById(R.id.hscroll6);
		button6 = (Button) findViewById(R.id.button6);
		hscroll5 = (HorizontalScrollView) findViewById(R.id.hscroll5);
		button4 = (Button) findViewById(R.id.button4);
		hscroll4 = (HorizontalScrollView) findViewById(R.id.hscroll4);
		button3 = (Button) findViewById(R.id.button3);
		hscroll3 = (HorizontalScrollView) findViewById(R.id.hscroll3);
		button1 = (Button) findViewById(R.id.button1);
		hscroll1 = (HorizontalScrollView) findViewById(R.id.hscroll1);
		button2 = (Button) findViewById(R.id.button2);
		hscroll2 = (HorizontalScrollView) findViewById(R.id.hscroll2);
		linear11 = (LinearLayout) findViewById(R.id.linear11);
		moscov_ori = (ImageView) findViewById(R.id.moscov_ori);
		moscov_epic_biru = (ImageView) findViewById(R.id.moscov_epic_biru);
		moscov_epic_lava = (ImageView) findViewById(R.id.moscov_epic_lava);
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		miya_ori = (ImageView) findViewById(R.id.miya_ori);
		miya_legend = (ImageView) findViewById(R.id.miya_legend);
		linear9 = (LinearLayout) findViewById(R.id.linear9);
		lesly_ori = (ImageView) findViewById(R.id.lesly_ori);
		lesly_legend = (ImageView) findViewById(R.id.lesly_legend);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		layla_ori = (ImageView) findViewById(R.id.layla_ori);
		layla_epic_saber = (ImageView) findViewById(R.id.layla_epic_saber);
		layla_epic_blazing = (ImageView) findViewById(R.id.layla_epic_blazing);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		kimmy_ori = (ImageView) findViewById(R.id.kimmy_ori);
		kimmy_epic_astro = (ImageView) findViewById(R.id.kimmy_epic_astro);
		kimmy_epic_dragon = (ImageView) findViewById(R.id.kimmy_epic_dragon);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		hanabi_ori = (ImageView) findViewById(R.id.hanabi_ori);
		hanabi_epic = (ImageView) findViewById(R.id.hanabi_epic);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		granger_ori = (ImageView) findViewById(R.id.granger_ori);
		granger_elite = (ImageView) findViewById(R.id.granger_elite);
		granger_lightborn = (ImageView) findViewById(R.id.granger_lightborn);
		granger_legend = (ImageView) findViewById(R.id.granger_legend);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		claude_ori = (ImageView) findViewById(R.id.claude_ori);
		claude_starlight = (ImageView) findViewById(R.id.claude_starlight);
		claude_spesial = (ImageView) findViewById(R.id.claude_spesial);
		claude_epic = (ImageView) findViewById(R.id.claude_epic);
		diag = new AlertDialog.Builder(this);
		net = new RequestNetwork(this);
		auth = FirebaseAuth.getInstance();
		dia = new AlertDialog.Builder(this);
		
		button9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		button8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		button7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		button6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		button4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		moscov_ori.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://github.com/example-user/example-repo/blob/master/Skin/Moscov/Ori.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		moscov_epic_biru.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://github.com/example-user/example-repo/blob/master/Skin/Moscov/Epic%20Biru.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		moscov_epic_lava.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://github.com/example-user/example-repo/blob/master/Skin/Moscov/Epic%20Lava.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		miya_ori.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://github.com/example-user/example-repo/blob/master/Skin/Miya/Ori.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		miya_legend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://github.com/example-user/example-repo/blob/master/Skin/Miya/Legend.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		lesly_ori.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://github.com/example-user/example-repo/blob/master/Skin/Lesly/Ori.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		lesly_legend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://github.com/example-user/example-repo/blob/master/Skin/Lesly/Legend.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		layla_ori.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://github.com/example-user/example-repo/blob/master/Skin/Layla/Ori.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		layla_epic_saber.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://github.com/example-user/example-repo/blob/master/Skin/Layla/Epic%20Saber.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		layla_epic_blazing.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://github.com/example-user/example-repo/blob/master/Skin/Layla/Epic%20Blazing.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		kimmy_ori.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://github.com/example-user/example-repo/blob/master/Skin/Kimmy/Ori.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		kimmy_epic_astro.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://github.com/example-user/example-repo/blob/master/Skin/Kimmy/Epic%20Astro.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		kimmy_epic_dragon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://github.com/example-user/example-repo/blob/master/Skin/Kimmy/Epic%20Dragon.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		hanabi_ori.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://github.com/example-user/example-repo/blob/master/Skin/Hanabi/Ori.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		hanabi_epic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://github.com/example-user/example-repo/blob/master/Skin/Hanabi/Epic.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		granger_ori.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://github.com/example-user/example-repo/blob/master/Skin/Granger/Ori.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		granger_elite.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://github.com/example-user/example-repo/blob/master/Skin/Granger/Elite.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		granger_lightborn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://github.com/example-user/example-repo/blob/master/Skin/Granger/Lightborn.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		granger_legend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://github.com/example-user/example-repo/blob/master/Skin/Granger/Legend.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		claude_ori.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://github.com/example-user/example-repo/blob/master/Skin/Claude/Ori.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		claude_starlight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://github.com/example-user/example-repo/blob/master/Skin/Claude/Starlight.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		claude_spesial.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://github.com/example-user/example-repo/blob/master/Skin/Claude/Spesial.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		claude_epic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				myurl = "https://github.com/example-user/example-repo/blob/master/Skin/Claude/Epic.zip?raw=true";
				new DownloadTask().execute(myurl);
			}
		});
		
		_net_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2) {
				
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_fbs_upload_progress_listener = new OnProgressListener<UploadTask.TaskSnapshot>() {
			@Override
			public void onProgress(UploadTask.TaskSnapshot _param1) {
				double _progressValue = (100.0 * _param1.getBytesTransferred()) / _param1.getTotalByteCount();
				
			}
		};
		
		_fbs_download_progress_listener = new OnProgressListener<FileDownloadTask.TaskSnapshot>() {
			@Override
			public void onProgress(FileDownloadTask.TaskSnapshot _param1) {
				double _progressValue = (100.0 * _param1.getBytesTransferred()) / _param1.getTotalByteCount();
				
			}
		};
		
		_fbs_upload_success_listener = new OnSuccessListener<UploadTask.TaskSnapshot>() {
			@Override
			public void onSuccess(UploadTask.TaskSnapshot _param1) {
				final String _downloadUrl = _param1.getDownloadUrl().toString();
				
			}
		};
		
		_fbs_download_success_listener = new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
			@Override
			public void onSuccess(FileDownloadTask.TaskSnapshot _param1) {
				double _totalByteCount = _param1.getTotalByteCount();
				
			}
		};
		
		_fbs_delete_success_listener = new OnSuccessListener() {
			@Override
			public void onSuccess(Object _param1) {
				
			}
		};
		
		_fbs_failure_listener = new OnFailureListener() {
			@Override
			public void onFailure(Exception _param1) {
				final String _message = _param1.getMessage();
				
			}
		};
		
		_auth_create_user_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		_auth_sign_in_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		_auth_reset_password_listener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				
			}
		};
	}
	
	private void initializeLogic() {
		progresslinear.setVisibility(View.GONE);
		final Animation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
		fadeInAnimation.setDuration(1000);
		fadeInAnimation.setStartOffset(100);
		
		fadeInAnimation.setRepeatMode(AlphaAnimation.REVERSE);
		fadeInAnimation.setRepeatCount(AlphaAnimation.INFINITE);
		kedip.startAnimation(fadeInAnimation);
		{
			ConnectivityManager conMgr =  (ConnectivityManager)
			getSystemService(Context.CONNECTIVITY_SERVICE );
			NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
			if (netInfo == null){
				connected = false;
			}
			else {
				connected = netInfo.isConnectedOrConnecting();
			}
		}
		
		if ( !connected ) {
			dia.setTitle("Hai Boss Ku😭");
			dia.setMessage("Kamu Sedang Offline, Cek Internet Kamu?");
			dia.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					{
						ConnectivityManager conMgr =  (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE );
						NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
						if (netInfo == null){
							connected = false;
						}
						else {
							connected = netInfo.isConnectedOrConnecting();
						}
					}
					if (!connected) {
						finishAffinity();
					}
				}
			});
			dia.setCancelable(false);
			dia.create().show();
		}
		((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", "MOSCOV"));
		Glide.with(getApplicationContext()).load(Uri.parse("https://github.com/example-user/example-repo/blob/master/Skin/Moscov/Ori.png?raw=true")).into(moscov_ori);
		Glide.with(getApplicationContext()).load(Uri.parse("https://github.com/example-user/example-repo/blob/master/Skin/Moscov/Epic-Biru.png?raw=true")).into(moscov_epic_biru);
		Glide.with(getApplicationContext()).load(Uri.parse("https://github.com/example-user/example-repo/blob/master/Skin/Moscov/Epic-Lava.png?raw=true")).into(moscov_epic_lava);
		((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", "MIYA"));
		Glide.with(getApplicationContext()).load(Uri.parse("https://github.com/example-user/example-repo/blob/master/Skin/Miya/Ori.png?raw=true")).into(miya_ori);
		Glide.with(getApplicationContext()).load(Uri.parse("https://github.com/example-user/example-repo/blob/master/Skin/Miya/Legend.png?raw=true")).into(miya_legend);
		((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", "LESLY"));
		Glide.with(getApplicationContext()).load(Uri.parse("https://github.com/example-user/example-repo/blob/master/Skin/Lesly/Ori.png?raw=true")).into(lesly_ori);
		Glide.with(getApplicationContext()).load(Uri.parse("https://github.com/example-user/example-repo/blob/master/Skin/Lesly/Legend.png?raw=true")).into(lesly_legend);
		((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", "LAYLA"));
		Glide.with(getApplicationContext()).load(Uri.parse("https://github.com/example-user/example-repo/blob/master/Skin/Layla/Ori.png?raw=true")).into(layla_ori);
		Glide.with(getApplicationContext()).load(Uri.parse("https://github.com/example-user/example-repo/blob/master/Skin/Layla/Epic-Saber.png?raw=true")).into(layla_epic_saber);
		Glide.with(getApplicationContext()).load(Uri.parse("https://github.com/example-user/example-repo/blob/master/Skin/Layla/Epic-Blazing.png?raw=true")).into(layla_epic_blazing);
		((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", "KIMMY"));
		Glide.with(getApplicationContext()).load(Uri.parse("https://github.com/example-user/example-repo/blob/master/Skin/Kimmy/Ori.png?raw=true")).into(kimmy_ori);
		Glide.with(getApplicationContext()).load(Uri.parse("https://github.com/example-user/example-repo/blob/master/Skin/Kimmy/Epic-Astro.png?raw=true")).into(kimmy_epic_astro);
		Glide.with(getApplicationContext()).load(Uri.parse("https://github.com/example-user/example-repo/blob/master/Skin/Kimmy/Epic-Dragon.png?raw=true")).into(kimmy_epic_dragon);
		((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", "HANABI"));
		Glide.with(getApplicationContext()).load(Uri.parse("https://github.com/example-user/example-repo/blob/master/Skin/Hanabi/Ori.png?raw=true")).into(hanabi_ori);
		Glide.with(getApplicationContext()).load(Uri.parse("https://github.com/example-user/example-repo/blob/master/Skin/Hanabi/Epic.png?raw=true")).into(hanabi_epic);
		((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", "GRANGER"));
		Glide.with(getApplicationContext()).load(Uri.parse("https://github.com/example-user/example-repo/blob/master/Skin/Granger/Ori.png?raw=true")).into(granger_ori);
		Glide.with(getApplicationContext()).load(Uri.parse("https://github.com/example-user/example-repo/blob/master/Skin/Granger/Elite.png?raw=true")).into(granger_elite);
		Glide.with(getApplicationContext()).load(Uri.parse("https://github.com/example-user/example-repo/blob/master/Skin/Granger/Lightborn.png?raw=true")).into(granger_lightborn);
		Glide.with(getApplicationContext()).load(Uri.parse("https://github.com/example-user/example-repo/blob/master/Skin/Granger/Legend.png?raw=true")).into(granger_legend);
		((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", "CLAUDE"));
		Glide.with(getApplicationContext()).load(Uri.parse("https://github.com/example-user/example-repo/blob/master/Skin/Claude/Ori.png?raw=true")).into(claude_ori);
		Glide.with(getApplicationContext()).load(Uri.parse("https://github.com/example-user/example-repo/blob/master/Skin/Claude/Starlight.png?raw=true")).into(claude_starlight);
		Glide.with(getApplicationContext()).load(Uri.parse("https://github.com/example-user/example-repo/blob/master/Skin/Claude/Spesial.png?raw=true")).into(claude_spesial);
		Glide.with(getApplicationContext()).load(Uri.parse("https://github.com/example-user/example-repo/blob/master/Skin/Claude/Epic.png?raw=true")).into(claude_epic);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		_timer.cancel();
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	// Downloads the given URL into the Download folder, then offers to unpack it into the game's assets
	private class DownloadTask extends AsyncTask<String, Integer, String>
	{
		// Each download keeps its own zip path, so its dialog unzips the file that it wrote
		private String path = "";
		
		@Override
		protected void onPreExecute() {
			progresslinear.setVisibility(View.VISIBLE);
			textview2.setText("Tunggu...");
		}
		
		@Override
		protected String doInBackground(String... params)
		{
			try {
				filename = URLUtil.guessFileName(params[0], null, null);
				URL url = new URL(params[0]);
				
				InputStream inputStream;
				OutputStream output;
				
				URLConnection urlConnection = url.openConnection();
				if (!(urlConnection instanceof HttpURLConnection)) {
					throw new IOException ("URL is not an Http URL");
				}
				
				HttpURLConnection httpConnection = (HttpURLConnection)urlConnection;
				httpConnection.setAllowUserInteraction(false);
				httpConnection.setInstanceFollowRedirects(true);
				httpConnection.setRequestMethod("GET");
				httpConnection.connect();
				
				if (httpConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
					inputStream = httpConnection.getInputStream();
					size = httpConnection.getContentLength();
					
				} else {
					inputStream = null;
					result = "There was an error";
				}
				if (inputStream == null) {
					return result;
				}
				path = FileUtil.getExternalStorageDir().concat("/Download/".concat(filename));
				FileUtil.writeFile(path, "");
				File file = new File(path);
				output = new FileOutputStream(file);
				
				try {
					sumCount = 0;
					byte[] buffer = new byte[1024];
					int byteCount;
					while((byteCount = inputStream.read(buffer)) != -1) {
						output.write(buffer, 0, byteCount);
						sumCount += byteCount;
						if (size > 0) {
							publishProgress((int)Math.round(100 * sumCount /size));
						}
					}
				}
				finally {
					output.close();
				}
				result = "";
				
				inputStream.close();
			}
			
			catch (MalformedURLException e) {
				result = e.getMessage();
			}
			
			catch (IOException e) {
				result = e.getMessage();
			}
			catch (Exception e) {
				result = e.toString();
			}
			return result;
		}
		
		@Override
		protected void onProgressUpdate(Integer... values) {
			textview2.setText(values[values.length-1].toString() + "% " + "Sabar Boss Ku🙏");
			progressbar1.setProgress(values[values.length-1]);
		}
		
		@Override
		protected void onPostExecute(String result) {
			showMessage(result);
			progresslinear.setVisibility(View.GONE);
			if (!"".equals(result)) {
				return;
			}
			diag.setTitle("Hai Boss Ku😎");
			diag.setMessage("Proses File Telah Berhasil, Tekan Ok Untuk Melanjutkan?");
			diag.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					path2 = FileUtil.getExternalStorageDir().concat("/android/data/com.mobile.legends/files/dragon2017/assets/");
					if (_UnZip(path, path2) && FileUtil.isFile(path)) {
						FileUtil.deleteFile(path);
						SketchwareUtil.showMessage(getApplicationContext(), "SUKSES BOSS KU😎");
						
					}
				}
			});
			diag.create().show();
		}
	}
	private boolean _UnZip(final String zipFile, final String location) {
		try (InputStream is = new FileInputStream(zipFile);
				ZipInputStream zis = new ZipInputStream(is)) {
			File f = new File(location);
			
			String filename;
			ZipEntry ze;
			while ((ze = zis.getNextEntry()) != null) {
				filename = ze.getName();
				
				// Need to create directories if not exists, or
				// it will generate an Exception...
				if (ze.isDirectory()) {
					mkdirs(f, filename);
				}
				else {
					String thisFolder = dirpart(filename);
					if (thisFolder != null) {
						mkdirs(f, thisFolder);
					}
					extractFile(zis, f, filename);
				}
				
			}
			
		}
		catch(IOException e) {
			e.printStackTrace();
			showMessage(e.toString());
			return false;
		}
		return true;
	}
	
	private static String dirpart(String path) {
		final int s = path.lastIndexOf(File.separatorChar);
		return s == -1 ? null : path.substring(0, s);
	}
	
	private static void extractFile(final ZipInputStream in, final File outdir, final String path) throws IOException {
		final byte[] buffer = new byte[4096];
		try (final BufferedOutputStream out=new BufferedOutputStream(new FileOutputStream(new File(outdir, path)))) {
			int count = -1;
			while((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
		}
	}
	
	private static void mkdirs(final File outdir, final String path) {
		final File d = new File(outdir, path);
		if(!d.exists()) {
			d.mkdirs();
		}
	}
	
	private void _extra() {
	}
	
}
