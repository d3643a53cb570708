package com.cysarel.touchme.modalsView.modals.serverPlug

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.cysarel.touchme.R
import com.cysarel.touchme.API.APIWorker
import com.cysarel.touchme.API.NetworkStatus
import com.cysarel.touchme.ads.AdsManager
import com.cysarel.touchme.ads.AdsType
import com.cysarel.touchme.databinding.MvServerErrorPlugBinding
import com.cysarel.touchme.modalsView.ModalViewDialogFragment
import com.cysarel.touchme.modalsView.OnLateinitWithoutParamsAction
import com.cysarel.touchme.utils.ViewComponentUtils
import com.cysarel.touchme.utils.ViewComponentUtils.makeClickable
import com.cysarel.touchme.utils.ViewComponentUtils.makeGone
import com.google.android.material.snackbar.Snackbar
import java.util.concurrent.TimeUnit

/**
 * Диалоговое окно с информацией об отсутствии сети
 * Помимо проверки логики через функцию высшего порядка - выполняет еще проверку соединения перед закрытием окна.
 * Можно настроить через [CustomTextPlugModel] заголовок, описание и у кнопки обновления.
 *
 * Диалоговое окно не закрывается при клике снаружи и при нажатии назад - только при отсутвии ошибки.
*/
class ServerErrorsPlug : ModalViewDialogFragment() {
    companion object {
        const val TAG = "INTERNET_DATA_LOST_MODAL_VIEW"
        /**
         * Held in the companion rather than in the arguments because a lambda can't go into a
         * Bundle; each newInstance call replaces it for every instance, and it is lost if the
         * process dies.
         */
        private var onConnectionBack : OnLateinitWithoutParamsAction ?= null
        private const val TEXT_PLUG_MODEL = "PLUG_PARAMETERS"

        /** Вызов диалогового окна
         *@param model Используется для передачи параметров об кастомизации.
         *@return Возвращается экземпляр загруженного окна
         *@param onConnectionBackParam Используется для передачи функции высшего порядка.
         * Функция будет вызвана когда появится соединение с сервером
        */
        fun newInstance(model: CustomTextPlugModel? = null, onConnectionBackParam : () -> Unit) : ServerErrorsPlug {
            val build = ServerErrorsPlug()
            onConnectionBack = OnLateinitWithoutParamsAction().apply {
                this.onAction = onConnectionBackParam
            }
            val args = Bundle()
            // A null model is stored as is; customTextPlugModel is then null and the layout's own
            // texts stay.
            args.putParcelable(TEXT_PLUG_MODEL, model)
            build.arguments = args
            return build
        }
    }

    lateinit var binding : MvServerErrorPlugBinding

    private val customTextPlugModel : CustomTextPlugModel? by lazy {
        // API 33 adds the typed getParcelable; the untyped one is used below that.
        if(Build.VERSION.SDK_INT >= 33) arguments?.getParcelable(TEXT_PLUG_MODEL,CustomTextPlugModel::class.java)
        else arguments?.getParcelable(TEXT_PLUG_MODEL)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutInflater.inflate(R.layout.mv_server_error_plug , container ,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = MvServerErrorPlugBinding.bind(view)

        //Заглушка не отменяется.
        isCancelable = false

        with(binding) {
            //Запуск фоновой проверки сервера
            serverErrorContact.makeClickable(ViewComponentUtils.ClickableAnimationType.WITH_BORDER) {
                startPingWorker()
            }

            //Кнопка обновления проверяет наличие соединения
            //Если соединение есть - выполняет алгоритм ниже и закрывает окно
            serverErrorRefresh.setOnClickListener {
                if(!NetworkStatus.checkNetworkAvailable(requireContext(), false, null)) return@setOnClickListener

                //Функция, которая выполнится когда появится соединение
                onConnectionBack?.takeIf { it.isInitialized() }?.onAction?.invoke()
                NetworkStatus.isNetworkPlugOpen = false
                dismiss()
            }

            //Показ рекламы
            serverErrorViewAds.makeClickable(ViewComponentUtils.ClickableAnimationType.WITH_BORDER) {
                AdsManager(requireActivity(), AdsType.ON_DISCONNECT_PLUG).showAds()
            }

            //Настройка текста из модели
            customTextPlugModel?.let {
                serverErrorPlugTitle.text = it.titleText
                serverErrorPlugDescription.text = it.descriptionText
                //Если кнопка обновления не требуется - она скрывается
                if(!it.needButtonToRetry) serverErrorRefresh.makeGone()
            }

            //При отсутствии сети выводится текст об отсутствии интернета
            if(!NetworkStatus.checkNetworkAvailable(requireContext(), false, null)) {
                // This runs after the model texts are applied, so without network these strings
                // override the custom title and description.
                serverErrorPlugTitle.text = getString(R.string.no_internet_connection)
                serverErrorPlugDescription.text = getString(R.string.no_internet_description)
            }
        }
    }

    private fun startPingWorker() {
        Snackbar.make(binding.root,getString(R.string.notify_when_server_ok_description), Snackbar.LENGTH_SHORT).show()

        val workManager = WorkManager.getInstance(requireContext())

        val workRequest = OneTimeWorkRequest.Builder(APIWorker::class.java)
            .setInitialDelay(0,TimeUnit.MILLISECONDS)
            .build()

        // REPLACE under the fixed name "ServerPlug" means each tap cancels any pending ping and
        // enqueues a fresh one, so at most one is queued.
        workManager.beginUniqueWork("ServerPlug",ExistingWorkPolicy.REPLACE,workRequest).enqueue()
    }
}
