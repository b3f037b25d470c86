/*
 * Supplies the Japanese user-interface texts for the downloader as a ListResourceBundle. Each row
 * pairs a lookup key with its text, covering download prompts and errors, dialog buttons, and
 * file-chooser labels and tooltips. ResourceBundle.getBundle picks this class by its _ja suffix
 * for a Japanese locale and reads the table through getContents.
 */
package com.lornetor.myfiledownloader.language;

import java.util.ListResourceBundle;

//Japanese base language
public class LabelsBundle_ja extends ListResourceBundle{
/**
 * Each row is {key, text}. ListResourceBundle loads the rows into a map once, on the first lookup,
 * so a null key or text throws NullPointerException at that point, and a repeated key would keep
 * only its last text. Texts containing <filename> hold that token literally, and nothing in this
 * bundle substitutes it.
 */
static final Object[][] contents={
{"instantiation_exception","エラーが発生しました。サーバに接続できません。"},
{"error","エラー"},
{"resume","再開"},
{"cancel","キャンセル"},
{"pause","一時停止"},
{"download","ダウンロード"},
{"resume_partial_download","部分的なダウンロードが検出されました。ダウンロードを再開しますか？"},
{"already_exists","「<filename>」ファイルは既に存在します。"},
{"replace","ファイルを置換しますか？"},
{"save_as","名前を付けて保存"},
{"write_permissions","「<filename>」ファイルに書き込む権限がありません。"},
{"message","メッセージ"},
{"error_occurred","エラーが発生しました。"},
{"download_completed","ダウンロードが完了しました。"},
{"retry_download","エラーが発生しました。リトライしますか？"},
{"resume_download","エラーが発生しました。ダウンロードを再開しますか？"},
{"of","中"},
{"yes","はい"},
{"no","いいえ"},
{"file","ファイル"},
{"lookInLabelText","検索"},
{"filesOfTypeLabelText","ファイルのタイプ"},
{"upFolderToolTipText","一つのレベルを上昇"},
{"fileNameLabelText","ファイル名"},
{"homeFolderToolTipText","デスクトップ"},
{"newFolderToolTipText","新規フォルダの作成"},
{"listViewButtonToolTipText","リスト"},
{"detailsViewButtonToolTipText","情報"},
{"saveButtonText","保存"},
{"openButtonText","開き"},
{"cancelButtonText","キャンセル"},
{"updateButtonText","更新"},
{"helpButtonText","ヘルプ"},
{"saveButtonToolTipText","選択したファイルの保存"},
{"openButtonToolTipText","選択したファイルの開き"},
{"cancelButtonToolTipText","ファイルの選択ダイオログを閉じる"},
{"updateButtonToolTipText","更新"},
{"helpButtonToolTipText","ヘルプ"},
{"myDialogTitle","保存"},
{"defaultFileFilterText","すべてのファイル"},
{"refreshActionLabelText","更新"},
{"newFolderActionLabelText","新規フォルダ"},
{"listViewActionLabelText","リスト"},
{"detailsViewActionLabelText","情報"},
{"viewMenuLabelText","表示"},
{"saveInLabelText","保存位置"},
{"fileDateHeaderText","修正された"},
{"fileNameHeaderText","名"},
{"fileSizeHeaderText","サイズ"},
{"fileAttrHeaderText","プロパティ"},
{"checksum","チェックサムの検証"},
{"time_left","残った時間"},
{"last_modified","最近修正された"}
};//end contents

  /**
    * Returns the contents of LabelsBundle.
    **/
  public Object[][] getContents(){return contents;}

}
