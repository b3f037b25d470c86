/*
 * Supplies the Chinese-language text for the downloader's messages, dialog buttons, file chooser
 * and progress display as key/value pairs. ResourceBundle.getBundle picks this class for a zh
 * locale when no more specific country class matches, so the class name must stay the base name
 * plus _zh. ListResourceBundle calls getContents once, on the first lookup, and caches the pairs
 * in a map.
 */
package com.lornetor.myfiledownloader.language;

import java.util.ListResourceBundle;

/**
 * Proper resource bundle for Chinese locale ID.
 * 
 *
 */
public class LabelsBundle_zh extends ListResourceBundle {	
	
	/**
	 * Each row is a String key followed by its text, and the keys must match those asked for by
	 * callers. A null key or value makes the first lookup throw NullPointerException. The
	 * already_exists and write_permissions values keep a literal <filename> token, which the
	 * bundle returns unchanged.
	 */
	static final Object[][] contents =
	{
			{"instantiation_exception","错误！无法与服务器建立连接."}, 
			{"error", "错误"},
			{"resume", "继续"},
			{"cancel","取消"},
			{"pause","暂停"},
			{"download", "下载"},
			{"resume_partial_download", "部分下载未完成。想继续下载吗？"},
			{"already_exists", "文件 '<filename>' 已存在"},
			{"replace", "你想覆盖该文件吗？"},
			{"save_as", "另存为"},
			{"write_permissions", "文件 '<filename>' 为只读文件"},
			{"message", "短信， 邮件"},
			{"error_occurred", "发生错误"},
			{"download_completed", "下载完成"},
			{"retry_download", "错误，你想重试吗？"},
			{"resume_download", "错误。你想继续下载吗？"},
			{"of", "的"},
			{"yes", "是"},
			{"no", "否"},
			{"file", "文件"}, 
			{"lookInLabelText", "期待中"},
			{"filesOfTypeLabelText", "文件类型"},
			{"upFolderToolTipText", "升级"},
			{"fileNameLabelText", "文件名"}, 
			{"homeFolderToolTipText", "桌面"},
			{"newFolderToolTipText", "建立新文档"},
			{"listViewButtonToolTipText", "表单"},
			{"detailsViewButtonToolTipText", "详情"},
			{"saveButtonText", "保存"},
			{"openButtonText", "打开"},
			{"cancelButtonText", "取消"},
			{"updateButtonText", "更新"},
			{"helpButtonText", "帮助"},
			{"saveButtonToolTipText", "保存所选文件"}, 
			{"openButtonToolTipText", "打开所选文件"},
			{"cancelButtonToolTipText", "放弃文件选择对话框"},
			{"updateButtonToolTipText", "更新"},
			{"helpButtonToolTipText", "帮助"},
			{"myDialogTitle", "保存"},
			{"defaultFileFilterText", "所有文件"},
			{"refreshActionLabelText", "刷新"},
			{"newFolderActionLabelText", "新建文件夹"},
			{"listViewActionLabelText", "表单"},
			{"detailsViewActionLabelText", "详情"},
			{"viewMenuLabelText", "查看"}, 
			{"saveInLabelText", "保存为"},
			{"fileDateHeaderText", "修改"},
			{"fileNameHeaderText", "名称"},
			{"fileSizeHeaderText", "大小"},
			{"fileAttrHeaderText", "属性"},
			{"checksum", "验证校验"},
			{"time_left", "剩余时间"},
			{"last_modified", "最后修改"}
	}; 
	
	/**
	 * Returns the shared static array itself, not a copy.
	 */
	public Object[][] getContents(){
		return contents;
	}
}
