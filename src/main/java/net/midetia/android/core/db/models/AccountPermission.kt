package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

/**
 * Account permissions.
 */
class AccountPermission(@Expose var read_teammembers: Boolean = false,
						@Expose var read_teamrequests: Boolean = false,
						@Expose var read_quotastats: Boolean = false,
						@Expose var read_socialaccounts: Boolean = false,
						@Expose var read_integrations: Boolean = false,
						@Expose var read_scheduledreports: Boolean = false,
						@Expose var create_scheduledreport: Boolean = false,
						@Expose var create_alert: Boolean = false,
						@Expose var read_plansnotifications: Boolean = false,
						@Expose var read_dashboards: Boolean = false,
						@Expose var create_dashboard: Boolean = false,
						@Expose var read_demoalert: Boolean = false,
						@Expose var request_demo: Boolean = false,
						@Expose var read_reports: Boolean = false,
						@Expose var create_report: Boolean = false,
						@Expose var edit_modules_report: Boolean = false)
