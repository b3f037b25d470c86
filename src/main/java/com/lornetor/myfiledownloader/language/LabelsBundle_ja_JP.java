/*
 * Supplies the same Japanese key/text rows as the language-only ja bundle, but under the _ja_JP
 * suffix, so ResourceBundle.getBundle tries it first for the Japan locale. Because every key is
 * defined here too, a lookup for that locale is answered by this class without falling back to its
 * ja parent.
 */
package com.lornetor.myfiledownloader.language;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class by name, so it must keep the base name plus _ja_JP and its implicit
 * public no-argument constructor to be loaded.
 */
public class LabelsBundle_ja_JP extends ListResourceBundle{
/**
 * This table matches the ja table row for row. A key added to only one of them makes Japan-locale
 * lookups differ from plain Japanese ones, and a key missing here is searched for in the parent
 * chain instead.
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
    * Returns the contents of this ListResourceBundle.
    * @return contents the contents of this ListResourceBundle.
    */
  public Object[][] getContents(){return contents;}

}
