package com.lornetor.myfiledownloader.language;

import java.util.ListResourceBundle;

/**
 * Bundle for the ko_KR locale. The lookup tries ko_KR before ko, so for Korean-in-Korea users this
 * table wins over the plain Korean one. Its rows match that file exactly; an edit to one needs the
 * same edit here, or the two locales will show different text.
 */
public class LabelsBundle_ko_KR extends ListResourceBundle {

    /**
     * Same key and text layout as the plain Korean table. Keep the "<filename>" placeholders
     * intact, and keep every key that the plain Korean table has, because a key missing here is
     * looked up in the ko bundle and may show the text from there.
     */
    static final Object[][] contents = {
        {"instantiation_exception", "오류가 발생하였습니다. 봉사기에 련결할수 없습니다."},
        {"error", "오류"},
        {"resume", "계속"},
        {"cancel", "취소"},
        {"pause", "일시중지"},
        {"download", "다운로드"},
        {"resume_partial_download", "끝나지 못한 다운로드가 발견되였습니다. 게속 하시겠습니까?"},
        {"already_exists", "파일 \'<filename>\' 가 이미 존재합니다."},
        {"replace", "당신은 기존 파일을 바꾸겠습니까?"},
        {"save_as", "새 이름으로 보관"},
        {"write_permissions", "파일 \'<filename>\' 는 쓰기 권한이 없습니다."},
        {"message", "메시지"},
        {"error_occurred", "오류가 발견되였습니다."},
        {"download_completed", "다운로드가 완성되였습니다"},
        {"retry_download", "오류가 발생하였습니다. 다시 하시겠습니까?"},
        {"resume_download", "오류가 발생하였습니다. 다운로드를 계속 하시겠습니까?"},
        {"of", "중"},
        {"yes", "예"},
        {"no", "아니"},
        {"file", "파일"},
                    {"lookInLabelText", "… 을 보다"},//Caption for the combo box that shows the current folder;
            {"filesOfTypeLabelText", "파일형태"},//Caption for the file type (filter) combo box;
            {"upFolderToolTipText", "한 수준 위로"},//Tool tip text for the up folder button;
            {"fileNameLabelText", "파일 이름"},//Caption for the file name text field;
            {"homeFolderToolTipText", "탁상화면"},// Tool tip text for the home folder button;
            {"newFolderToolTipText", "새 폴더 창조"},// Tool tip text for the new folder button;
            {"listViewButtonToolTipText", "목록"},// Tool tip text for the List view button;
            {"detailsViewButtonToolTipText", "세부 내용"},// Tool tip text for the Details view button;
            {"saveButtonText", "보관"},// Caption string for the Save button;
            {"openButtonText", "열기"},// Caption string for the Open button;
            {"cancelButtonText", "취소"},// Caption string for the Cancel button;
            {"updateButtonText", "업데이트"},// Caption string for the Update button;
            {"helpButtonText", "도움말"},// Caption string for the Help button;
            {"saveButtonToolTipText", "선택된 파일을 보관"},// Tool tip text for the Save button;
            {"openButtonToolTipText", "선택된 파일을 열기"},// Tool tip text for the Open button;
            {"cancelButtonToolTipText", "파일 선택 창을 닫기"},// Tool tip text for the Cancel button;
            {"updateButtonToolTipText", "업데이트"},// Tool tip text for the Update button;
            {"helpButtonToolTipText", "도움말"},// Tool tip text for the Help button;
            {"myDialogTitle", "보관"},//Dialog title;
            {"defaultFileFilterText", "모든 파일들"},
            {"refreshActionLabelText", "새로고침"},
            {"newFolderActionLabelText", "새폴더"},
            {"listViewActionLabelText", "목록"},
            {"detailsViewActionLabelText", "세부 내용"},
            {"viewMenuLabelText", "보기"},
            {"saveInLabelText", "…에 보관"},
            {"fileDateHeaderText", "수정된"},
            {"fileNameHeaderText", "이름"},
            {"fileSizeHeaderText", "크기"},
            {"fileAttrHeaderText", "속성들"},

            {"checksum", "체크섬 확인"},
            {"time_left", "남은 시간"},
            {"last_modified", "최종수정:"},
        };

    /**
     * Returns the shared static array that ListResourceBundle reads to build its key lookup. Rows
     * are not copied, so changing the array after loading changes what every lookup through this
     * bundle returns.
     */
    public Object[][] getContents() {
        return contents;
    }
}
